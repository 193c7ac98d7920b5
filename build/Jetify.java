// Rewrites android.support.* references in old AARs to androidx.* (what Gradle's
// android.enableJetifier does), using jetifier-processor. Run as a single-file source program:
//   java -cp <jetifier-processor classpath> build/Jetify.java IN.aar OUT.aar [IN OUT]...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false, /* stripSignatures */ true, /* dataBindingVersion */ null);
        // The LinkedHashSet keeps the pairs in command-line order.
        Set<FileMapping> mappings = new LinkedHashSet<>();
        // Arguments are read as IN/OUT pairs; an odd trailing argument has no partner and is
        // ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(mappings, /* copyUnmodifiedLibsAlso */ true, /* skipLibsWithAndroidXReferences */ false);
    }
}
