#!/usr/bin/env python3
"""Android glue for a plain Maven build (kotlinc + javac + Robolectric), run by exec-maven-plugin
in generate-sources.

usage: android_prepare.py BASEDIR BUILDDIR ANDROID_ALL_JAR

in : BUILDDIR/aar-main.txt, BUILDDIR/aar-test.txt   AAR paths, written by maven-dependency-plugin:build-classpath
in : tools/excluded-sources.txt   first-commit files kept out of the build (paths or globs under
                               src/main/java, one a line, # comments)
out: BUILDDIR/app-sources/     src/main/java and stubs/ less the excluded files: what kotlinc and javac compile
     BUILDDIR/classes/         classes.jar (+ libs/*.jar) of every compile/runtime AAR, unzipped
     BUILDDIR/test-classes/    the same for test-only AARs (androidx.test:monitor ...), and
                               com/android/tools/test_config.properties for Robolectric
     BUILDDIR/generated-sources/r/   R.java of the app package (aapt) and of every AAR package with an R.txt
     BUILDDIR/resources.ap_    compiled resources + binary manifest + assets, read by Robolectric
tools: Debian's aapt (v1) and android-framework-res (API 29). Framework ids newer than API 29 that AAR
       resources use (attr/lStar, color/system_*) come from android-all's android.R and are given to
       aapt as a small extra "android" package.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, build, android_all = sys.argv[1:4]
FW = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
AAPT = os.environ.get("AAPT", "aapt")
MANIFEST = os.path.join(base, "src", "main", "AndroidManifest.xml")
j = os.path.join


if not shutil.which(AAPT) or not os.path.exists(FW):
    sys.exit("android_prepare: needs Debian's aapt and android-framework-res: "
             "apt-get install -y aapt android-framework-res (.ci/run does it)")


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.exit("android_prepare FAILED: %s\n%s" % (" ".join(cmd), p.stdout))
    return p.stdout


def read(f):
    with open(f, encoding="utf-8", errors="replace") as h:
        return h.read()


def write(f, s):
    os.makedirs(os.path.dirname(f), exist_ok=True)
    with open(f, "w", encoding="utf-8") as h:
        h.write(s)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', read(manifest)).group(1)


# 0. the sources that are built: src/main/java and stubs/, less the exclude list
import fnmatch
patterns = [l.split("#")[0].strip() for l in read(j(base, "tools", "excluded-sources.txt")).splitlines()]
patterns = [p for p in patterns if p]
srcs = j(build, "app-sources")
shutil.rmtree(srcs, ignore_errors=True)
excluded = 0
for root in (j(base, "src", "main", "java"), j(base, "stubs")):
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(j(d, f), root).replace(os.sep, "/")
            if root.endswith("java") and any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                excluded += 1
                continue
            os.makedirs(j(srcs, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(j(d, f), j(srcs, rel))

# 1. explode the AARs and unzip their classes into the output dirs javac, kotlinc and surefire use.
#    (Both dirs are emptied first: nothing stale survives a dependency change; the compilers run later.)
def aar_list(name):
    return [p for p in read(j(build, name)).strip().split(os.pathsep) if p]

main_aars = aar_list("aar-main.txt")
test_aars = [a for a in aar_list("aar-test.txt") if a not in main_aars]
ex = j(build, "aar-exploded")
for d in (ex, j(build, "classes"), j(build, "test-classes")):
    shutil.rmtree(d, ignore_errors=True)
libs = []  # exploded AARs in Maven's order (direct dependencies first): earlier -S wins in aapt
for aar in main_aars + test_aars:
    parts = os.path.normpath(aar).split(os.sep)  # <repo>/<group path>/<artifactId>/<version>/<file>.aar
    d = j(ex, ".".join(parts[-5:-3]) + "." + parts[-1][:-4])
    zipfile.ZipFile(aar).extractall(d)
    out = j(build, "test-classes" if aar in test_aars else "classes")
    for jar in [j(d, "classes.jar")] + sorted(glob.glob(j(d, "libs", "*.jar"))):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(out)
    libs.append(d)

# 2. AAR resources are written for AAPT2; rewrite the few AAPT2-only forms for aapt v1
macros, ids = {}, set()
xml_files = [f for d in libs for f in glob.glob(j(d, "res", "*", "*.xml"))]
for f in xml_files:
    if os.path.basename(os.path.dirname(f)).startswith("values"):
        s = read(f)
        t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
        # re-declared format of an android: attr inside <declare-styleable>
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
        # fraction in <dimen> ("30%")
        t = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        # <macro> (material 1.8+): remember, drop, expand at the use sites below
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        if t != s:
            write(f, t)


def expand(m):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", expand, macros[m.group(1)])

for f in xml_files:
    s = read(f)
    ids.update(re.findall(r"(?<![\w:+])@id/([A-Za-z0-9_]+)", s))
    if "@macro/" in s:
        write(f, re.sub(r"@macro/([A-Za-z0-9_.]+)", expand, s))
# AAPT2 creates ids that are only referenced (@id/x, never @+id/x); aapt v1 wants them declared
write(j(ex, "_ids", "res", "values", "ids.xml"),
      "<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
res_dirs = [j(base, "src", "main", "res")] + [j(d, "res") for d in libs + [j(ex, "_ids")] if os.path.isdir(j(d, "res"))]

# 3. framework resources newer than framework-res.apk (API 29): a supplementary "android" package
used = set()
for d in res_dirs:
    for f in glob.glob(j(d, "*", "*.xml")):
        s = read(f)
        used.update(re.findall(r"@android:([a-z]+)/([A-Za-z0-9_]+)", s))
        used.update(("attr", a) for a in re.findall(r"\?android:(?:attr/)?([A-Za-z0-9_]+)", s))
        used.update(("attr", a) for a in re.findall(r'name="android:([A-Za-z0-9_]+)"', s))
        used.update(("attr", a) for a in re.findall(r"\sandroid:([A-Za-z0-9_]+)\s*=", s))
known = set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:([a-z]+)/([A-Za-z0-9_.]+)",
                       run([AAPT, "dump", "resources", FW])))
missing = sorted(r for r in used - known if r[0] != "style")
includes = ["-I", FW]
if missing:
    javap = run(["javap", "-constants", "-cp", android_all] + ["android.R$" + t for t in sorted({t for t, _ in missing})])
    public, cur = {}, None
    for line in javap.splitlines():
        m = re.match(r".*class android\.R\$(\w+)", line)
        cur = m.group(1) if m else cur
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if m:
            public[(cur, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    defs = {"attr": '<attr name="%s"/>', "color": '<color name="%s">#ff000000</color>',
            "dimen": '<dimen name="%s">0dp</dimen>', "string": '<string name="%s"/>',
            "integer": '<integer name="%s">0</integer>', "bool": '<bool name="%s">false</bool>'}
    body = ["%s\n<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>" % (
            defs.get(t, '<item type="' + t + '" name="%s"/>') % n, t, n, public[(t, n)])
            for t, n in missing if (t, n) in public]  # anything else: aapt reports it below
    sup = j(build, "framework-sup")
    shutil.rmtree(sup, ignore_errors=True)
    write(j(sup, "AndroidManifest.xml"), '<manifest package="android"/>\n')
    write(j(sup, "res", "values", "public.xml"), "<resources>\n%s\n</resources>\n" % "\n".join(body))
    run([AAPT, "package", "-f", "-x", "-M", j(sup, "AndroidManifest.xml"), "-S", j(sup, "res"),
         "-F", j(build, "framework-sup.apk")])
    includes += ["-I", j(build, "framework-sup.apk")]

# 4. aapt: R.java of the app package, the full symbol table (BUILDDIR/R.txt) and resources.ap_
gen = j(build, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", MANIFEST,
       "-J", gen, "--output-text-symbols", build, "-F", j(build, "resources.ap_")] + includes
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(j(base, "src", "main", "assets")):
    cmd += ["-A", j(base, "src", "main", "assets")]
aapt_out = run(cmd)

# 5. R of every AAR package with an R.txt: the fields listed there, with the app's final values
#    (as AGP does; aapt --extra-packages would copy the whole app R into every package instead)
final = {}
for line in read(j(build, "R.txt")).splitlines():
    kind, typ, name, value = line.split(" ", 3)
    final[(typ, name)] = (kind, value)
packages = {package_of(MANIFEST)}
for d in libs:
    rtxt = j(d, "R.txt")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or package_of(j(d, "AndroidManifest.xml")) in packages:
        continue
    pkg = package_of(j(d, "AndroidManifest.xml"))
    packages.add(pkg)
    types = {}
    for line in read(rtxt).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
    src = ["package %s;\n\npublic final class R {" % pkg]
    for typ in sorted(types):
        src.append("  public static final class %s {" % typ)
        src += ["    public static final %s %s = %s;" % (k, n, v) for n, (k, v) in sorted(types[typ].items())]
        src.append("  }")
    write(j(gen, *pkg.split("."), "R.java"), "\n".join(src + ["}\n"]))

# 6. Robolectric (RobolectricTestRunner reads com/android/tools/test_config.properties)
write(j(build, "test-classes", "com", "android", "tools", "test_config.properties"),
      "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
      % (MANIFEST, j(build, "resources.ap_"), package_of(MANIFEST)))

notes = [l for l in aapt_out.splitlines() if l.strip() and "ResourceType W" not in l
         and "Package not found for resource #01010647" not in l]  # android:lStar in XML files: dropped
print("android_prepare: %d sources left out; %d AARs (%d test-only), R classes for %d packages, %d newer framework ids%s" % (
      excluded, len(libs), len(test_aars), len(packages), len(missing), "".join("\n  " + l for l in notes[:20])))
