#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin before compiling.

Arguments: the build folder (target/) and the framework-res.apk that aapt2 links against.
- rewrites the AARs built on the old support library to androidx (jetifier, through Jetify.java);
- puts the classes of every AAR that maven-dependency-plugin copied to target/aar, and of the
  jars in target/jars, into target/classes, as Maven leaves those off the class path;
- links src/main/res with every AAR's res/ (aapt2), writing R.java for the app, for the mz_ui
  library and for each AAR's own package, and the resources apk that Robolectric loads;
- writes com/android/tools/test_config.properties, which tells Robolectric where they are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
APP_PACKAGE = "com.jalranex"
OWN_PACKAGES = ["com.drabelia.droidcandies.mz_ui"]
# AARs built on android.support.*: their classes are rewritten to androidx.
JETIFY = ("com.rengwuxian.materialedittext.", "com.github.halysongoncalves.", "com.astuetz.",
          "com.android.support.percent")
# Attributes that API 29's framework-res doesn't know.
UNKNOWN_ATTRS = ("lStar",)

MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), result.stdout, result.stderr))


def jetified_aars():
    aars = sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar")))
    old = [a for a in aars if os.path.basename(a).startswith(JETIFY)]
    out = os.path.join(TARGET, "aar-jetified")
    todo = [a for a in old if not os.path.exists(os.path.join(out, os.path.basename(a)))]
    if todo:
        classpath = os.path.join(TARGET, "jetifier", "*")
        run("java", "-cp", classpath, os.path.join(ROOT, "tools", "Jetify.java"), out, *todo)
    return [os.path.join(out, os.path.basename(a)) if a in old else a for a in aars]


def unpack(aar):
    """Unpacks an AAR once; returns its folder."""
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(TARGET, "aar-unpacked", name)
    if not os.path.exists(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder + ".tmp")
        res = os.path.join(folder + ".tmp", "res")
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for attr in UNKNOWN_ATTRS:
                text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", text)
                text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", text)
                text = re.sub(r'\s*android:%s="[^"]*"' % attr, "", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
        os.rename(folder + ".tmp", folder)
    return folder


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def copy_classes(folder, classes):
    """Extracts the classes of a jar, or of an unpacked AAR's jars, into classes."""
    if folder.endswith(".jar"):
        jars = [folder]
    else:
        jars = [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar"))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith(".class") and not entry.startswith("META-INF/"):
                    z.extract(entry, classes)


def compile_res(res, out):
    if not os.path.isdir(res):
        return None
    run("aapt2", "compile", "--dir", res, "-o", out)
    return out


def main():
    classes = os.path.join(TARGET, "classes")
    gen = os.path.join(TARGET, "generated-sources", "r")
    flat = os.path.join(TARGET, "aapt")
    for d in (classes, gen, flat):
        os.makedirs(d, exist_ok=True)
    packages = list(OWN_PACKAGES)
    overlays = []
    for jar in glob.glob(os.path.join(TARGET, "jars", "*.jar")):
        copy_classes(jar, classes)
    for aar in jetified_aars():
        folder = unpack(aar)
        copy_classes(folder, classes)
        pkg = package_of(os.path.join(folder, "AndroidManifest.xml"))
        res = compile_res(os.path.join(folder, "res"), os.path.join(flat, os.path.basename(folder) + ".zip"))
        if pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)
        if res:
            overlays.append(res)
    app = compile_res(RES, os.path.join(flat, "app.zip"))
    if app:
        overlays.append(app)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", MANIFEST, "--java", gen,
           "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(packages),
           "--auto-add-overlay", "--no-version-vectors"]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for o in overlays:
        cmd += ["-R", o]
    run(*cmd)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
