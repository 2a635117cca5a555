// Build step (run by exec-maven-plugin with `java tools/AarPrep.java`, no compile step):
//  1. the sources that the build compiles: src/main/java less the files named in build-excludes.txt,
//     linked into target/included-sources;
//  2. each AAR's classes.jar and libs/*.jar into target/classes (compile scope) or target/test-classes (test);
//  3. each AAR's res/, R.txt and manifest into target/aar-unpacked/<name>, patched for aapt 1
//     (android:lStar dropped, <id name=""/> written as <item type="id">);
//  4. aapt with Debian's framework-res: R.java for the app, target/resources.ap_ for Robolectric,
//     and one R class per library package holding that library's symbols with the app's ids.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares a Maven build of an Android app without the Android Gradle plugin. main runs the steps
 * in a fixed order: the library R classes need the R.txt that aapt writes into target, and aapt
 * needs every unpacked res folder. Source linking and the direct fetches run on every call.
 * Unpacking and aapt are skipped when resources.ap_ is newer than every resource input. The only
 * shared state is the folder T and the files written under it.
 */
public class AarPrep {
    static final Path T = Paths.get("target");
    /**
     * Passed to aapt with -I so that android: attributes and framework ids resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // AARs whose classes alone are used (material's colour utilities): their resources are aapt2-only
    // (<macro>, attributes defined twice) and nothing reads them.
    static final Set<String> CLASSES_ONLY = Set.of("com.google.android.material.material", "androidx.constraintlayout.constraintlayout");

    public static void main(String[] args) throws Exception {
        // The LINDAPP_EXCLUDES environment variable can name another excludes file; a relative
        // path resolves against the working directory.
        String excludes = System.getenv().getOrDefault("LINDAPP_EXCLUDES", "build-excludes.txt");
        linkSources(Paths.get("src/main/java"), Paths.get(excludes), T.resolve("included-sources"));
        fetchDirect(Paths.get("tools/direct.txt"));
        Path apk = T.resolve("resources.ap_");
        List<Path> aars = new ArrayList<>();
        // Compile comes before test and each list is sorted, so the unpack order is the same on
        // every run; a later AAR's class overwrites an earlier one at the same path in the same
        // classes folder.
        for (String scope : new String[] {"compile", "test"}) {
            Path dir = T.resolve("aar").resolve(scope);
            if (Files.isDirectory(dir))
                try (Stream<Path> s = Files.list(dir)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add); }
        }
        // newest gives 0 for a missing path, so an absent assets folder does not force a rebuild;
        // edits under src/main/java are not counted here.
        long newest = Math.max(newest(Paths.get("src/main/res")), Math.max(newest(Paths.get("src/main/assets")),
                Math.max(newest(Paths.get("src/main/AndroidManifest.xml")), newest(T.resolve("aar")))));
        // The check is strictly newer, so equal timestamps still rebuild.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest) {
            System.out.println("AarPrep: resources up to date");
            return;
        }
        Map<String, String> seen = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Strips a trailing version and optional qualifier, e.g. "a.b.lib-1.2.3-rc1" gives
            // base "a.b.lib"; seen maps that base to the full name.
            String base = name.replaceAll("-[0-9][^-]*(-[a-z]+[0-9]*)?$", "");
            // The same base under another full name means a stale copy of an older version is
            // still in target/aar; the same name in both compile and test passes.
            if (seen.containsKey(base) && !seen.get(base).equals(name))
                throw new IllegalStateException("two versions of " + base + ": run mvn clean");
            seen.put(base, name);
            // The scope comes from the AAR's parent folder name.
            boolean test = aar.getParent().getFileName().toString().equals("test");
            Path classes = T.resolve(test ? "test-classes" : "classes");
            Path out = T.resolve("aar-unpacked").resolve(name);
            // A classes-only AAR still has its jars extracted, but gets no res folder and no
            // R.txt, so it stays out of the -S list and libraryRClasses skips it.
            unpack(aar, classes, out, !CLASSES_ONLY.contains(base));
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            libDirs.add(out);
        }
        Path gen = T.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m places R.java in package folders under -J; --auto-add-overlay accepts library
        // resources the app does not define; each -0 stores files with that extension
        // uncompressed.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-0", "tflite", "-0", "bin", "-0", "obj",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // --output-text-symbols writes target/R.txt, which libraryRClasses reads as the app's id
        // table.
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", T.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before any library R class is written; inheritIO shows
        // aapt's own messages.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        libraryRClasses(T.resolve("R.txt"), libDirs, gen);
        System.out.println("AarPrep: " + aars.size() + " AARs, " + resDirs.size() + " resource folders");
    }

    /** Artifacts that Maven can't resolve (their POM imports a BOM that Central lacks), fetched from Central. */
    static void fetchDirect(Path list) throws Exception {
        if (!Files.exists(list)) return;
        Path repo = Paths.get(System.getProperty("user.home"), ".m2", "repository");
        for (String line : Files.readAllLines(list)) {
            if (line.startsWith("#") || line.isBlank()) continue;
            // Each line is group:artifact:version:extension:scope, e.g. "a.b:lib:1.0:aar:compile"
            // gives the path a/b/lib/1.0/lib-1.0.aar; a line with fewer than five fields throws.
            String[] f = line.trim().split(":");
            String path = f[0].replace('.', '/') + "/" + f[1] + "/" + f[2] + "/" + f[1] + "-" + f[2] + "." + f[3];
            Path local = repo.resolve(path);
            if (!Files.exists(local)) {
                Files.createDirectories(local.getParent());
                try (InputStream in = new java.net.URL("https://repo1.maven.org/maven2/" + path).openStream()) {
                    // The download goes to a .part file that is then moved into place, so an
                    // interrupted download never leaves a file that the exists check would accept.
                    Files.copy(in, local.resolveSibling(local.getFileName() + ".part"), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(local.resolveSibling(local.getFileName() + ".part"), local, StandardCopyOption.REPLACE_EXISTING);
            }
            Path dir = T.resolve("aar").resolve(f[4]);
            Files.createDirectories(dir);
            // The copy is named group.artifact-version, e.g. a.b.lib-1.0.aar, the form that main's
            // base-name pattern expects.
            Path copy = dir.resolve(f[0] + "." + f[1] + "-" + f[2] + "." + f[3]);
            if (!Files.exists(copy)) Files.copy(local, copy);
        }
    }

    static void linkSources(Path src, Path excludesFile, Path out) throws IOException {
        Set<String> excludes = new HashSet<>();
        if (Files.exists(excludesFile))
            for (String line : Files.readAllLines(excludesFile)) {
                // A # starts a comment anywhere on a line; each entry is a path relative to src
                // with forward slashes.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excludes.add(line);
            }
        // Reverse order deletes children before their folders; walk does not follow links, so only
        // the links are removed, not the sources.
        if (Files.exists(out))
            try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Set<String> unused = new TreeSet<>(excludes);
        int n = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            // remove succeeds only once per name, so whatever remains in unused at the end names a
            // file that does not exist.
            if (unused.remove(rel)) continue;
            Path target = out.resolve(rel);
            Files.createDirectories(target.getParent());
            // The absolute target keeps the link valid from inside out.
            Files.createSymbolicLink(target, f.toAbsolutePath());
            n++;
        }
        if (!unused.isEmpty()) throw new IllegalStateException("build-excludes.txt names missing files: " + unused);
        System.out.println("AarPrep: " + n + " source files in the build, " + excludes.size() + " left out");
    }

    /**
     * Walks the whole tree, including the folders' own times.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void unpack(Path aar, Path classes, Path out, boolean withRes) throws IOException {
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars from every AAR are flattened into the one classes folder.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractJar(in, classes); }
                } else if (withRes && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only values XML needs the aapt 1 patches; the text is handled as UTF-8.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) data = patchValues(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(f, data);
                }
            }
        }
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Because && binds tighter than ||, this skips folders and META-INF entries, except
            // .kotlin_module files and META-INF/services registrations, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")
                    && !e.getName().startsWith("META-INF/services/")) continue;
            Path f = classes.resolve(e.getName());
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String patchValues(String xml) {
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                 .replaceAll("<item name=\"android:lStar\"[^>]*>[^<]*</item>", "")
                 .replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
        // Rewrites only the self-closing form with a single name attribute, e.g. <id name="x"/>
        // becomes <item type="id" name="x"/>.
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    }

    static void libraryRClasses(Path appSymbols, List<Path> libs, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>();   // "type name" -> value
        for (String line : Files.readAllLines(appSymbols)) {
            // An R.txt line is java type, resource type, name, value; the limit of 4 keeps a
            // styleable's whole { ... } list as one value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        Pattern manifestPackage = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = manifestPackage.matcher(Files.readString(manifest));
            // A manifest without a package, or with the app's own package, is skipped, since aapt
            // has already written that R.java.
            if (!m.find() || m.group(1).equals("com.peldevik.lindapp")) continue;
            // Libraries that share a package merge their symbols into one set; the tree map and
            // set keep the output sorted.
            Set<String> symbols = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) symbols.add(f[0] + " " + f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String s : e.getValue()) {
                String[] f = s.split(" ");
                String value = ids.get(f[1] + " " + f[2]);
                // A symbol missing from the app's table gets 0, or an empty array for int[], so
                // the library class still compiles.
                if (value == null) value = f[0].equals("int[]") ? "{ }" : "0";
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                     .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                     .append(f[0].equals("int[]") ? "new int[] " : "").append(value).append(";\n");
            }
            // Each resource type becomes a nested class such as R.id or R.styleable, in sorted
            // order.
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            java.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, java);
        }
    }
}
