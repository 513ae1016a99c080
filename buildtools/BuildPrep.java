import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's preparation step (run by Maven in generate-sources, as `java BuildPrep.java`):
 * 1. puts the classes of every AAR onto the class paths (target/classes, test-only ones in target/test-classes)
 *    and copies each AAR's res/, rewritten where Debian's aapt (v1) rejects today's library res;
 * 2. lays out target/build-src: src/main/java less the first-commit files that README.md lists as left out;
 * 3. runs aapt over src/main/res and the AARs' res: R classes and the resource apk;
 * 4. writes the properties that point Robolectric at the manifest and the resource apk.
 * Arguments: project dir, framework-res.apk, its API level, extra R packages (colon-separated).
 */
public class BuildPrep {
    static Path base, target;
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path framework = Paths.get(args[1]);
        int api = Integer.parseInt(args[2]);
        String extra = args.length > 3 ? args[3] : "";
        frameworkAttrs = frameworkAttrs(framework);
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        unpackAars(target.resolve("aar/main"), target.resolve("classes"), api, packages, resDirs);
        unpackAars(target.resolve("aar/test"), target.resolve("test-classes"), api, new ArrayList<>(), new ArrayList<>());
        mirrorSources();
        for (String p : extra.split(":")) if (!p.isBlank() && !packages.contains(p)) packages.add(p);
        aapt(framework, packages, resDirs);
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("aapt/resources.ap_") + "\n"
                + "android_custom_package=com.quanerex.app\n");
    }

    // ---- 1. AARs ----

    static void unpackAars(Path aarDir, Path classesOut, int api, List<String> packages, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // the AARs of this directory that are not aars of the main set (test-only ones)
        if (classesOut.endsWith("test-classes")) {
            Set<String> main = new HashSet<>();
            if (Files.isDirectory(target.resolve("aar/main")))
                try (Stream<Path> s = Files.list(target.resolve("aar/main"))) { s.forEach(p -> main.add(p.getFileName().toString())); }
            aars.removeIf(p -> main.contains(p.getFileName().toString()));
        }
        Path stamp = classesOut.resolve(".aar-stamp");
        String names = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(names));
        Files.createDirectories(classesOut);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path unpacked = target.resolve("aar/unpacked/" + name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (fresh) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) { extractJar(in, classesOut); }
                        }
                    }
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                boolean hasR = rtxt != null && rtxt.getSize() != 0 && new String(zip.getInputStream(rtxt).readAllBytes()).trim().length() > 0;
                if (hasR) {
                    String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                }
                Path res = unpacked.resolve("res-aapt1");
                if (fresh || !Files.exists(res)) {
                    deleteTree(res);
                    boolean any = false;
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (!n.startsWith("res/") || e.isDirectory()) continue;
                        String[] parts = n.split("/");
                        if (parts.length != 3 || tooNew(parts[1], api)) continue;
                        Path out = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        any = true;
                    }
                    if (any) rewriteRes(res);
                }
                if (Files.exists(res)) resDirs.add(res);
            }
        }
        if (fresh) Files.writeString(stamp, names);
    }

    static void extractJar(ZipInputStream in, Path out) throws IOException {
        ZipEntry e;
        while ((e = in.getNextEntry()) != null) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static boolean tooNew(String dir, int api) {
        Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > api;
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>");

    /** The rewrites that aapt v1 needs in res built for aapt2. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f), orig = s;
            if (!macros.isEmpty()) {
                s = MACRO.matcher(s).replaceAll("");
                for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                    for (Map.Entry<String, String> e : macros.entrySet())
                        s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            if (dir.startsWith("values")) {
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
                        .replaceAll("<(font|layout|mipmap|anim|animator|menu|raw|xml|transition|interpolator|navigation)\\s+name=\"([^\"]+)\"\\s*>([^<]*)</\\1>", "<item type=\"$1\" name=\"$2\">$3</item>");
                s = rewriteStyleables(s);
                s = STYLE_ITEM.matcher(s).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            } else {
                s = ANDROID_ATTR_USE.matcher(s).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            }
            if (dir.startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
            if (!s.equals(orig)) Files.writeString(f, s);
        }
    }

    static String rewriteStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), text = a.group();
                if (!seen.add(name)) { a.appendReplacement(body, ""); continue; }
                if (name.startsWith("android:")) {
                    String bare = name.substring(8);
                    if (frameworkAttrs.contains(bare)) text = text.replaceAll("\\s+format=\"[^\"]*\"", "");
                    else {
                        text = text.replace("name=\"" + name + "\"", "name=\"android_" + bare + "\"");
                        if (!text.contains("format=")) text = text.replace("<attr ", "<attr format=\"float\" ");
                    }
                }
                a.appendReplacement(body, Matcher.quoteReplacement(text));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        Path cache = target.resolve("aapt/framework-attrs.txt");
        if (!Files.exists(cache)) {
            Files.createDirectories(cache.getParent());
            Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            Matcher m = Pattern.compile("android:attr/([A-Za-z_0-9]+):").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) attrs.add(m.group(1));
            p.waitFor();
            if (attrs.isEmpty()) throw new IOException("aapt found no attrs in " + framework);
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    // ---- 2. sources less the files left out ----

    static void mirrorSources() throws IOException {
        Set<String> out = new HashSet<>();
        boolean in = false;
        for (String line : Files.readAllLines(base.resolve("README.md"))) {
            if (line.contains("<!-- out-of-build:begin -->")) in = true;
            else if (line.contains("<!-- out-of-build:end -->")) in = false;
            else if (in) {
                Matcher m = Pattern.compile("^- `(src/main/java/[^`]+)`").matcher(line);
                if (m.find()) {
                    if (!Files.exists(base.resolve(m.group(1)))) throw new IOException("README lists a file that is not there: " + m.group(1));
                    out.add(m.group(1));
                }
            }
        }
        Path src = base.resolve("src/main/java"), dst = target.resolve("build-src");
        deleteTree(dst);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
            if (out.contains(rel)) continue;
            Path link = dst.resolve(src.relativize(f));
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
        }
    }

    // ---- 3. aapt ----

    static void aapt(Path framework, List<String> packages, List<Path> resDirs) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", target.resolve("aapt/resources.ap_").toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.writeString(target.resolve("aapt/aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("aapt failed");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
