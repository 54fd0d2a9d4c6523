// Stand-in for the Kotlin standard library's platform API-version lookup: Android's SDK_INT, or null off Android.
package app.compat;

public final class SdkVersion {
    public static final Integer value = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return sdk instanceof Integer ? (Integer) sdk : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
