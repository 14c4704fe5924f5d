// Build step run by exec-maven-plugin in generate-sources (JDK 17 single-file program).
// 1. copies src/main/java into target/included-sources, less the files listed in build-excludes.txt;
// 2. unpacks each AAR's classes.jar and libs/*.jar onto the class path (main AARs into target/classes,
//    test-only ones into target/test-classes);
// 3. copies each AAR's res/ and the app's res/ with the rewrites aapt1 needs, links them with Debian's
//    aapt into R.java + target/resources.ap_, and writes one R.java per AAR package and per alias
//    package listed in tools/r-aliases.txt;
// 4. writes test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs one linear pass whose steps share the static paths base, target and aaptDir, so the
 * argument parsing at its start must happen before any helper touches them. A stamp is built from
 * the AAR list and from the app's resources, manifest, assets, tools folder and exclude list. If
 * it matches the last run and resources.ap_ exists, a repeat run exits early; the stamp is written
 * only after every step succeeds, so a failed run is redone. AAR resource trees and a copy of the
 * app's res go through rewriteRes, which uses a lazily cached set of framework attribute names,
 * before one aapt link whose R.txt supplies the values for every library and alias R class.
 */
public class AarResources {
    /**
     * Set from the basedir= and target= arguments; aaptDir is target/aapt, the scratch area for
     * unpacked AARs, the symbol lists, the attribute cache and the stamp.
     */
    static Path base, target, aaptDir;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Stays null until frameworkAttrs() first loads it; the rewrite helpers call that method
     * rather than reading this field, so the load always happens first.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Arguments without either prefix are ignored; target= is required, since target is
            // resolved right below.
            if (a.startsWith("basedir=")) base = Paths.get(a.substring(8)).toAbsolutePath();
            if (a.startsWith("target=")) target = Paths.get(a.substring(7)).toAbsolutePath();
        }
        aaptDir = target.resolve("aapt");
        Files.createDirectories(aaptDir);
        // Sources are synced before the stamp check, so exclude-list changes take effect even when
        // the resource work is skipped.
        copySources();
        // Each list holds AAR paths joined by the path separator; a missing or blank file yields
        // an empty list.
        List<Path> main = readList(aaptDir.resolve("aars-main.txt"));
        List<Path> all = readList(aaptDir.resolve("aars-all.txt"));
        String stamp = stamp(all);
        Path stampFile = aaptDir.resolve("stamp.txt");
        // Skipping needs both an identical stamp and the linked package, so deleting resources.ap_
        // forces a full rerun.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("[aar-resources] up to date");
            return;
        }
        List<Path> resDirs = new ArrayList<>();
        List<String[]> libs = new ArrayList<>(); // package, R.txt path
        for (Path aar : all) {
            // Test-only AARs contribute classes only; resources and R symbols come solely from
            // main ones, as the continue below enforces.
            boolean isMain = main.contains(aar);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aaptDir.resolve("aar").resolve(name);
            // The unpack folder is cleared first so files from an older AAR of the same name
            // cannot linger.
            deleteTree(out);
            unzip(aar, out);
            Path classesOut = target.resolve(isMain ? "classes" : "test-classes");
            Path cj = out.resolve("classes.jar");
            if (Files.exists(cj)) unzipClasses(cj, classesOut);
            Path libsDir = out.resolve("libs");
            if (Files.isDirectory(libsDir))
                try (Stream<Path> s = Files.list(libsDir)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzipClasses(j, classesOut);
                }
            if (!isMain) continue;
            Path res = out.resolve("res");
            // A res folder holding only empty subfolders is skipped, which keeps an empty -S
            // folder out of the aapt call.
            if (Files.isDirectory(res) && hasFiles(res)) {
                rewriteRes(res);
                resDirs.add(res);
            }
            Path rtxt = out.resolve("R.txt");
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.exists(manifest)) {
                // The package is taken by regex from the AAR manifest; an AAR lacking R.txt, a
                // manifest or a package attribute gets no R class of its own.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libs.add(new String[]{m.group(1), rtxt.toString()});
            }
        }
        Path appRes = aaptDir.resolve("app-res");
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes);
        // rewriteRes edits files in place, so it runs on this copy and src/main/res is left
        // untouched.
        rewriteRes(appRes);
        declarePublicIds(appRes);

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // tools/r-package.txt must exist: it names the package of the R class aapt generates and
        // of the Robolectric config below.
        String appPackage = readCustomPackage();
        // With -m and -J, aapt writes R.java into gen; --output-text-symbols writes the R.txt in
        // aaptDir that the code below reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", aaptDir.toString(),
                "--custom-package", appPackage, "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);

        // library and alias R classes from R.txt, with the linked values
        Map<String, String> values = new LinkedHashMap<>();
        // R.txt lines have the shape type class name value and are keyed by their first three
        // fields, e.g. int string app_name 0x7f0b0001 has key int string app_name, so a library
        // line finds the linked value of the same symbol.
        List<String> appLines = Files.readAllLines(aaptDir.resolve("R.txt"));
        for (String l : appLines) values.put(key(l), l);
        // Seeded with the app package so a library that shares it cannot overwrite the R.java aapt
        // wrote.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        Set<String> libKeys = new HashSet<>();
        int missing = 0;
        for (String[] lib : libs) {
            List<String> lines = Files.readAllLines(Paths.get(lib[1]));
            // Keys are gathered before the duplicate-package check, so a package listed twice
            // still marks all its symbols as library symbols for the alias filter.
            for (String l : lines) if (!l.isBlank()) libKeys.add(key(l));
            if (!done.add(lib[0])) continue;
            List<String> linked = new ArrayList<>();
            for (String l : lines) {
                if (l.isBlank()) continue;
                String v = values.get(key(l));
                // A library symbol with no linked value, e.g. one defined only in a deleted -v30
                // folder, keeps its line shape but gets zero values so the R class still compiles.
                if (v == null) { missing++; v = zeroed(l); }
                linked.add(v);
            }
            writeR(gen, lib[0], linked);
        }
        System.out.println("[aar-resources] " + missing + " library symbols have no linked resource (set to 0)");
        Path aliases = base.resolve("tools/r-aliases.txt");
        if (Files.exists(aliases)) {
            // the app's own symbols and every id (the code reads library ids such as title through these names too)
            List<String> own = appLines.stream().filter(l -> !libKeys.contains(key(l)) || l.startsWith("int id ")).collect(Collectors.toList());
            for (String pkg : Files.readAllLines(aliases)) {
                // Text after # is a comment; blank lines and packages already written are skipped.
                pkg = pkg.replaceAll("#.*", "").trim();
                if (!pkg.isEmpty() && done.add(pkg)) writeR(gen, pkg, own);
            }
        }

        // Robolectric reads this file from the test class path to find the manifest, assets,
        // resource package and R package.
        Path tc = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        // When the app has no assets the property points at this empty folder, so it always names
        // an existing directory.
        Path emptyAssets = aaptDir.resolve("empty-assets");
        Files.createDirectories(emptyAssets);
        Files.writeString(tc, "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + (Files.isDirectory(assets) ? assets : emptyAssets) + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // Written last, so any earlier exception leaves the old stamp and the next build repeats
        // the work.
        Files.writeString(stampFile, stamp);
    }

    // ---- sources ----
    static void copySources() throws IOException {
        // Mirrors src/main/java into included-sources incrementally: a file is recopied only when
        // its timestamp or size differs, and COPY_ATTRIBUTES keeps the source timestamp so the
        // next run can compare them.
        Path src = base.resolve("src/main/java");
        Path dst = target.resolve("included-sources");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.replaceAll("#.*", "").trim();
                // Only the first word of a line counts, and it may be relative to src/main/java or
                // to the base folder, e.g. com/x/A.java or src/main/java/com/x/A.java.
                if (!l.isEmpty()) excluded.add(l.split("\\s+")[0]);
            }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel) || excluded.contains("src/main/java/" + rel)) continue;
                Path to = dst.resolve(rel);
                wanted.add(to);
                if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(p))
                        && Files.size(to) == Files.size(p)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Any mirrored file not produced above, including ones newly excluded, is deleted; empty
        // folders stay.
        if (Files.isDirectory(dst))
            try (Stream<Path> s = Files.walk(dst)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(p)) Files.delete(p);
            }
    }

    // ---- R classes ----
    static String key(String l) {
        // A line with fewer than three fields is its own key.
        String[] t = l.trim().split("\\s+");
        return t.length < 3 ? l : t[0] + " " + t[1] + " " + t[2];
    }

    /**
     * E.g. int[] styleable Foo { 0x7f010001, 0x7f010002 } becomes int[] styleable Foo { 0, 0 },
     * and int attr bar 0x7f010003 becomes int attr bar 0.
     */
    static String zeroed(String l) {
        String[] t = l.trim().split("\\s+", 4);
        if (t[0].equals("int[]")) {
            int n = t.length > 3 ? t[3].replaceAll("[{}\\s]", "").split(",").length : 0;
            // Splitting an empty string yields one element, so without this check empty braces
            // would become { 0 }.
            if (t.length > 3 && t[3].replaceAll("[{}\\s]", "").isEmpty()) n = 0;
            return t[0] + " " + t[1] + " " + t[2] + " { " + String.join(", ", Collections.nCopies(n, "0")) + " }";
        }
        return t[0] + " " + t[1] + " " + t[2] + " 0";
    }

    /**
     * Lines are grouped by their second field into nested classes sorted by name, and the fourth
     * field is copied verbatim as the initializer, e.g. int[] styleable Foo { 1, 2 } yields public
     * static final int[] Foo = { 1, 2 }; lines with fewer than four fields are dropped.
     */
    static void writeR(Path gen, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] t = l.trim().split("\\s+", 4);
            if (t.length < 4) continue;
            StringBuilder sb = types.computeIfAbsent(t[1], k -> new StringBuilder());
            if (t[0].equals("int[]"))
                sb.append("    public static final int[] ").append(t[2]).append(" = ").append(t[3]).append(";\n");
            else sb.append("    public static final int ").append(t[2]).append(" = ").append(t[3]).append(";\n");
        }
        StringBuilder out = new StringBuilder("/* Generated by tools/AarResources.java. */\npackage " + pkg
                + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        out.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
    }

    static String readCustomPackage() throws IOException {
        Path p = base.resolve("tools/r-package.txt");
        return Files.readString(p).trim();
    }

    // ---- resource rewrites for aapt1 ----
    static void rewriteRes(Path res) throws IOException {
        // Two passes: the first deletes qualifier folders above API level 29 and gathers macro
        // definitions from every values folder; the second rewrites each XML file, writing it back
        // only if its text changed.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Pattern ver = Pattern.compile(".*-v(\\d+)(-.*)?$");
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher m = ver.matcher(d.getFileName().toString());
            // E.g. values-v31 and drawable-night-v30 are removed, while layout-v29 stays.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) { deleteTree(d); continue; }
            if (d.getFileName().toString().startsWith("values"))
                try (Stream<Path> s = Files.list(d)) {
                    for (Path f : s.collect(Collectors.toList())) {
                        // Only macros whose body holds no < are collected; a later definition of a
                        // name replaces an earlier one.
                        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                String orig = text;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                // A macro reference is expanded only where it ends an attribute value or fills an
                // element's whole text, e.g. >@macro/x< becomes the macro's text between the tags.
                for (Map.Entry<String, String> e : macros.entrySet())
                    text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                if (values) {
                    text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // Bare id tags become equivalent item type="id" entries, and percentage dimens
                    // such as 50% become fraction items.
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    text = fixStyleables(text);
                    text = dropUnknownStyleItems(text);
                } else {
                    // Every @id/ reference becomes @+id/, so an id that is only referenced gets
                    // created instead of failing to resolve.
                    text = text.replace("\"@id/", "\"@+id/");
                    text = dropUnknownAndroidAttrs(text);
                }
                if (!text.equals(orig)) Files.writeString(f, text, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Inside each declare-styleable, a repeated attr keeps only its first entry, an android: attr
     * the framework knows becomes a bare reference, and an unknown one becomes a local attr named
     * android_ plus its name, keeping its own format or getting a broad default. Text outside the
     * styleables passes through unchanged via appendTail.
     */
    static String fixStyleables(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable name=\"[^\"]+\">(.*?)</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\s([^>]*?)name=\"([^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(2);
                String rep;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    String an = name.substring(8);
                    Matcher f = Pattern.compile("format=\"[^\"]+\"").matcher(a.group(1) + a.group(3));
                    if (!frameworkAttrs().contains(an)) {
                        String fmt = " " + (f.find() ? f.group() : "format=\"reference|color|float|dimension|integer|string|boolean\"");
                        rep = "<attr name=\"android_" + an + "\"" + fmt + "/>";
                    } else rep = "<attr name=\"" + name + "\"/>";
                } else rep = a.group(0);
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            // The rebuilt body replaces the original inside the whole match; String.replace acts
            // on every copy of that body text within the match.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(0).replace(body, nb.toString())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Each style item for an android: attribute missing from the framework set is removed together
     * with its leading whitespace; all other items are kept.
     */
    static String dropUnknownStyleItems(String text) {
        Matcher m = Pattern.compile("(?s)\\s*<item name=\"android:([A-Za-z_]+)\"[^>]*>.*?</item>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs().contains(m.group(1)) ? m.group(0) : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static String dropUnknownAndroidAttrs(String text) {
        // The same filter, applied to android:name="value" attributes in non-values files such as
        // layouts and drawables.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs().contains(m.group(1)) ? m.group(0) : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Loads at most once per run: names come from framework-attrs.txt in aaptDir, or, when that
     * cache is absent, from aapt dump of the framework package, keeping the attr names on lines
     * that match the spec resource pattern. Checked exceptions are wrapped so callers need not
     * declare them.
     */
    static Set<String> frameworkAttrs() {
        if (frameworkAttrs != null) return frameworkAttrs;
        try {
            Path cache = aaptDir.resolve("framework-attrs.txt");
            if (!Files.exists(cache)) {
                Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
                Set<String> names = new TreeSet<>();
                Pattern r = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)");
                try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String l; (l = br.readLine()) != null; ) {
                        Matcher m = r.matcher(l);
                        if (m.find()) names.add(m.group(1));
                    }
                }
                // A non-zero exit or an empty set fails the build rather than caching a list that
                // would strip every android: attribute.
                if (p.waitFor() != 0 || names.isEmpty())
                    throw new IOException("failed: aapt dump resources " + FRAMEWORK);
                Files.write(cache, names);
            }
            frameworkAttrs = new HashSet<>(Files.readAllLines(cache));
        } catch (Exception e) { throw new RuntimeException(e); }
        return frameworkAttrs;
    }

    // every id named in public.xml must also be declared in values
    static void declarePublicIds(Path res) throws IOException {
        // Ids declared in any other values file are collected first, whether type precedes name or
        // not; each public id still undeclared is appended once to zz_public_ids.xml, which is
        // written even when it ends up empty.
        Path pub = res.resolve("values/public.xml");
        if (!Files.exists(pub)) return;
        Set<String> declared = new HashSet<>();
        Pattern decl = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
        try (Stream<Path> s = Files.list(res.resolve("values"))) {
            for (Path f : s.collect(Collectors.toList())) {
                if (f.equals(pub)) continue;
                Matcher m = decl.matcher(Files.readString(f));
                while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Matcher m = Pattern.compile("<public type=\"id\" name=\"([^\"]+)\"").matcher(Files.readString(pub));
        while (m.find()) if (declared.add(m.group(1))) sb.append("  <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(res.resolve("values/zz_public_ids.xml"), sb);
    }

    // ---- helpers ----
    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator, so ':' on Linux and ';' on Windows.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * The stamp changes when the AAR list changes or when any file under the listed inputs changes
     * path, modification time or size; sorting keeps the order stable between runs, and tools
     * covers this program and the alias list.
     */
    static String stamp(List<Path> aars) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path a : aars) sb.append(a).append('\n');
        for (String p : List.of("src/main/res", "src/main/AndroidManifest.xml", "src/main/assets", "tools", "build-excludes.txt")) {
            Path d = base.resolve(p);
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(f).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append(' ').append(Files.size(f)).append('\n');
            }
        }
        return sb.toString();
    }

    static boolean hasFiles(Path d) throws IOException {
        // True as soon as any regular file is found at any depth.
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path to = out.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave the output folder are skipped.
                if (!to.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, signature files, manifests and module-info.class are skipped;
                // a later jar overwrites a same-named class from an earlier one.
                if (e.isDirectory() || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)") || n.equals("module-info.class")) continue;
                Path to = out.resolve(n).normalize();
                if (!to.startsWith(out)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // The relative path is converted to a string so it resolves correctly even if the
                // two trees are on different file systems.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse path order puts children before their parents, so each folder is empty when it is
     * deleted.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * The child's output goes to this process's console, and a non-zero exit becomes an
     * IOException naming the full command.
     */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd));
    }
}
