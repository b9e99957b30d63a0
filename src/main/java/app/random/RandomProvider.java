package app.random;

import app.compat.SuppressingExceptionStrategy;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import kotlin.random.Random;

public class RandomProvider extends SuppressingExceptionStrategy {
  private final boolean isSdkAtLeast(int i) {
    Integer sdkVersion = BuildVersion.SDK_VERSION;
    // An unknown (null) version counts as new enough, so off Android this check always passes.
    return sdkVersion == null || sdkVersion.intValue() >= i;
  }

  @Override
  public Random defaultPlatformRandom() {
      // Uses PlatformThreadLocalRandom on SDK 34 and above, or when no version is known; otherwise
      // uses the inherited random.
      return isSdkAtLeast(34) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
  }

    // Reads Build.VERSION.SDK_INT by reflection; stays null when not running on Android.
    private static final class BuildVersion {
        public static final BuildVersion INSTANCE = new BuildVersion();
        public static final Integer SDK_VERSION;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? ((Integer) obj) : null;
            } catch (Throwable th) {
                num = null;
            }
            // Zero or negative values are treated as unknown.
            SDK_VERSION = (num != null && num.intValue() > 0) ? num : null;
        }
    }
}
