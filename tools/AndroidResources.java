/*
 * Extracts every AAR found under target/aar/main and target/aar/test next to itself and unpacks
 * its jars into the matching classes folder. Main-scope libraries that have a res folder are
 * patched in place by fixRes and collected. main then builds one aapt package command over the
 * app's res and all collected library res, and it writes R sources and a resource archive. The
 * properties file is written only after aapt succeeds. fixRes must finish before aapt runs,
 * because aapt reads the XML that fixRes rewrites.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by pom.xml (generate-sources): unpacks the AARs that maven-dependency-plugin
 * copied, puts their classes on the class paths, rewrites the library resources that Debian's
 * aapt (v1) can't compile, runs aapt over the app's and the libraries' res folders, and writes
 * the test_config.properties through which Robolectric finds the packaged resources.
 *
 * Usage: java tools/AndroidResources.java BASEDIR AAPT FRAMEWORK_APK MAX_API
 */
public class AndroidResources {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    String aapt = args[1], framework = args[2];
    int maxApi = Integer.parseInt(args[3]);
    Path target = base.resolve("target");
    List<Path> libs = new ArrayList<>();
    // Both scopes unpack their jars, but only main-scope libraries add resources to the aapt run.
    for (String scope : new String[] {"main", "test"}) {
      Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      Path root = target.resolve("aar").resolve(scope);
      if (!Files.isDirectory(root)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.walk(root)) {
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        Path dir = aar.resolveSibling("unpacked");
        unzip(aar, dir);
        for (Path jar : jars(dir)) unzip(jar, classes);
        if (scope.equals("main") && Files.isDirectory(dir.resolve("res"))) {
          fixRes(dir.resolve("res"), maxApi);
          libs.add(dir);
        }
      }
    }
    // aapt gives precedence to the first -S folder, so the app's own res overrides any library
    // resource of the same name; --auto-add-overlay lets libraries add resources the app lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
        "-S", base.resolve("src/main/res").toString()));
    List<String> packages = new ArrayList<>();
    for (Path lib : libs) {
      cmd.add("-S");
      cmd.add(lib.resolve("res").toString());
    }
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      // Only libraries with a non-empty R.txt get an R class, and a package named by two libraries
      // is listed once.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
            .matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
      }
    }
    Path gen = target.resolve("generated-sources/aapt");
    Files.createDirectories(gen);
    // Packages are joined with colons, for example "androidx.core:androidx.appcompat"; with no
    // libraries the value is an empty string.
    cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A non-zero exit stops the build before the properties file is written, so no stale paths are
    // recorded.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
        + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
        + "\nandroid_custom_package=com.zalnenor.tww.eight\n");
  }

  static List<Path> jars(Path dir) throws IOException {
    List<Path> out = new ArrayList<>();
    // classes.jar is unpacked first and libs jars follow in sorted order, so a later jar
    // overwrites same-named entries.
    if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(out::add);
      }
    }
    return out;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        // Entries whose normalized path falls outside dest, such as "../x", are skipped.
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          // Entries are overwritten, so rebuilding over an earlier run does not fail.
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Rewrites what aapt v1 rejects; the folders past maxApi and navigation graphs are dropped. */
  static void fixRes(Path res, int maxApi) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.sorted().collect(Collectors.toList());
    }
    // For example, "values-v31" or "values-night-v31" yields 31, and with maxApi 30 that folder is
    // deleted.
    Pattern version = Pattern.compile("-v(\\d+)(-|$)");
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    for (Path dir : dirs) {
      Matcher v = version.matcher(dir.getFileName().toString());
      // && binds tighter than ||, so navigation folders are deleted whatever their version.
      if (v.find() && Integer.parseInt(v.group(1)) > maxApi
          || dir.getFileName().toString().startsWith("navigation")) {
        delete(dir);
        continue;
      }
      // Macros are collected from all kept folders before any file is rewritten, so a macro
      // defined in one file can replace uses in another. A later folder in sorted order wins on
      // duplicate names.
      for (Path f : xmlFiles(dir)) {
        Matcher m = macro.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String text = Files.readString(f), before = text;
        // Macro definitions are removed, and each @macro/name is replaced by its value, both as
        // element text (followed by '<') and as a whole quoted attribute value.
        text = macro.matcher(text).replaceAll("");
        for (Map.Entry<String, String> e : macros.entrySet()) {
          text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
              .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
        }
        // For example, <dimen name="x">50%</dimen> becomes a fraction item. <id> becomes <item
        // type="id">, redeclared android: attrs lose their format, @navigation attributes are
        // removed, the lStar declaration is renamed to android_lStar, and its uses are removed.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<attr name=\"android:([^\"]+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"")
            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
            .replaceAll("\\s+[\\w:]+=\"@navigation/[^\"]*\"", "")
            .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>")
            .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
            .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        if (f.getParent().getFileName().toString().startsWith("layout")) {
          // Layout references to @id/ become @+id/, so an id used before it is declared is created
          // rather than rejected.
          text = text.replace("\"@id/", "\"@+id/");
        }
        // A file is rewritten only when a substitution changed it.
        if (!text.equals(before)) Files.writeString(f, text);
      }
    }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    // Plain files in the res root, which are not directories, give an empty list.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static void delete(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order deletes children before their parent directories, which must be empty to
      // delete.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
