#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, phase initialize).

1. Copies src/main/java into target/staged-src, leaving out the files that the build's
   staged.excludes property lists (files that cannot compile yet).
2. Unpacks every AAR that dependency:copy-dependencies put in target/aars/<scope>/: its
   classes.jar and libs/*.jar into target/classes (test scope: target/test-classes), its res/
   into target/aar-res/<name>/ (rewritten for aapt v1).
3. Links src/main/res, src/main/assets and the AARs' res with Debian's aapt against
   framework-res.apk into target/resources.ap_, writes the app's R.java (without the nested
   xml, raw and mipmap classes that the sources hold as R$xml, R$raw, R$mipmap) and one R class
   per AAR package that has symbols, with the ids of this link.
4. Links the same resources with a test manifest (the app's plus the ComponentActivity that
   compose ui-test's createComposeRule launches) into target/test-resources.ap_ for Robolectric,
   which reads the manifest from the resource apk.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
EXCLUDES = [e.strip() for e in (sys.argv[2] if len(sys.argv) > 2 else "").split(",") if e.strip()]
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.cyvinix.iconpack"
HIDDEN_R_CLASSES = ("xml", "raw", "mipmap")


def stage_sources():
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "staged-src")
    shutil.rmtree(dst, ignore_errors=True)
    for path in glob.glob(os.path.join(src, "**", "*.*"), recursive=True):
        rel = os.path.relpath(path, src)
        if any(glob.fnmatch.fnmatch(rel, e) for e in EXCLUDES):
            continue
        os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
        shutil.copy2(path, os.path.join(dst, rel))


def clear_classes():
    # kapt reads target/classes for the AAR classes. The last build's own classes there would make
    # Hilt and Dagger take their codegen (root sentinel, factories) as done and generate none, so
    # target/classes starts empty and the AARs are unpacked into it again.
    shutil.rmtree(os.path.join(T, "classes"), ignore_errors=True)


def unpack_aars():
    libs = []
    for scope, classes in (("compile", "classes"), ("runtime", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(T, "aars", scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(T, "aar-res", name)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                            for member in j.namelist():
                                if not member.endswith("/") and (not member.startswith("META-INF/") or member.endswith(".kotlin_module")):
                                    j.extract(member, os.path.join(T, classes))
                    elif scope != "test" and (entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml")):
                        if not entry.endswith("/"):
                            z.extract(entry, out)
            if scope != "test" and os.path.isdir(out):
                manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                libs.append((name, package, out))
    return libs


def rewrite_res(libs, unknown_attrs):
    for _, _, out in libs:
        for path in glob.glob(os.path.join(out, "res", "**", "*.xml"), recursive=True):
            text = original = open(path, encoding="utf-8").read()
            text = re.sub(r'<id\s+name="', '<item type="id" name="', text)
            text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
            for attr in unknown_attrs:
                text = re.sub(r'\s+android:%s="[^"]*"' % attr, "", text)
                text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", text)
                text = re.sub(r'\s*<attr name="android:%s"[^>]*/>' % attr, "", text)
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def aapt_package(libs, manifest, apk):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for _, _, out in libs:
        if os.path.isdir(os.path.join(out, "res")):
            cmd += ["-S", os.path.join(out, "res")]
    return cmd + ["-A", os.path.join(ROOT, "src/main/assets"), "-F", os.path.join(T, apk)]


def link(libs):
    r_dir = os.path.join(T, "aapt-r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = aapt_package(libs, os.path.join(ROOT, "src/main/AndroidManifest.xml"), "resources.ap_") + ["-J", r_dir]
    unknown = set()
    while True:
        rewrite_res(libs, unknown)
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode == 0:
            return os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
        found = set(re.findall(r"attribute '(\w+)' in package 'android'", run.stderr))
        found |= set(re.findall(r"attr 'android:(\w+)'", run.stderr))
        found |= set(re.findall(r"unable to find attribute android:(\w+)", run.stderr))
        if not found - unknown:
            sys.exit("aapt failed:\n" + run.stderr)
        unknown |= found


def write_r_classes(app_r, libs):
    text = open(app_r, encoding="utf-8").read()
    ids = {}  # (type, name) -> value text
    for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for field in re.finditer(r"public static (?:final )?int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);", cls.group(2), re.S):
            ids[(cls.group(1), field.group(2))] = (field.group(1) or "", field.group(3).strip())
    for hidden in HIDDEN_R_CLASSES:
        text = re.sub(r"\n    public static final class %s \{.*?\n    \}" % hidden, "", text, flags=re.S)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    os.makedirs(os.path.dirname(path))
    open(path, "w", encoding="utf-8").write(text)
    lib_gen = os.path.join(T, "generated-sources", "r-libs")
    shutil.rmtree(lib_gen, ignore_errors=True)
    for _, package, out in libs:
        rtxt = os.path.join(out, "R.txt")
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        classes = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(None, 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in ids:
                classes.setdefault(parts[1], []).append(parts[2])
        if not classes:
            continue
        body = ["package %s;" % package, "", "public final class R {"]
        for kind, names in sorted(classes.items()):
            body.append("  public static final class %s {" % kind)
            for name in sorted(set(names)):
                arr, value = ids[(kind, name)]
                body.append("    public static int%s %s = %s;" % (arr, name, value))
            body.append("  }")
        body.append("}")
        path = os.path.join(lib_gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("\n".join(body) + "\n")


def link_test(libs):
    text = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    text = text.replace("</application>", '    <activity android:name="androidx.activity.ComponentActivity" />\n    </application>')
    manifest = os.path.join(T, "test-manifest", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    open(manifest, "w", encoding="utf-8").write(text)
    run = subprocess.run(aapt_package(libs, manifest, "test-resources.ap_"), capture_output=True, text=True)
    if run.returncode != 0:
        sys.exit("aapt failed on the test manifest:\n" + run.stderr)


if __name__ == "__main__":
    stage_sources()
    clear_classes()
    libraries = unpack_aars()
    write_r_classes(link(libraries), libraries)
    link_test(libraries)
