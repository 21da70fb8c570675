package unnamed;

// Consent SDK stand-in.
public class ConsentRequestConfig {
    public ConsentRequestConfig(byte kind) {
    }
}
