package unnamed;

// Consent SDK stand-in.
public class RetryCallback extends ConsentStatusListener {
    public RetryCallback(ConsentInfoManager info, byte kind) {
        super(info);
    }
}
