package com.unity3d.ads.metadata;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for Unity Ads' MetaData: commit writes the values set, as strings, to "unityads-metadata".
public class MetaData {
    private final SharedPreferences.Editor values;

    public MetaData(Context context) {
        values = context.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE).edit();
    }

    public void set(String key, Object value) {
        values.putString(key, String.valueOf(value));
    }

    public void commit() {
        values.apply();
    }
}
