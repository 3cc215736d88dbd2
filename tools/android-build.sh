#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpacks the AARs that maven-dependency-plugin
# copied to target/aars (classes into target/classes, where javac, kotlinc and surefire see them),
# links the app's and the libraries' resources with Debian's aapt into R classes and a resource apk,
# and writes the test_config.properties through which Robolectric finds them.
# usage: tools/android-build.sh TARGET_DIR
set -euo pipefail
target=$(cd "$1" && pwd)
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
unpacked=$target/aar
gen=$target/generated-sources/r
mkdir -p "$unpacked" "$target/classes" "$gen"

# 1. unpack each AAR once: its classes, its libs/*.jar, its res, R.txt and package name
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" >/dev/null 2>&1 || [ $? -eq 11 ]  # 11: no META-INF
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$dir/package"
  touch "$dir/.done"
done

# 2. what this aapt can't read in the libraries' values: <id> tags, ids used before their @+id
#    (each id gets declared in a values file), a format on an android: attr
#    inside a styleable, and the attrs that the support library and androidx both define (the
#    androidx one stays; the support library's copy goes, a styleable keeping a reference to it)
for dir in "$unpacked"/*/; do
  [ -f "$dir/.fixed" ] && [ "$dir/.fixed" -nt "$dir/.done" ] && continue
  python3 - "$dir" "$unpacked" <<'PY'
import glob, os, re, sys
lib, unpacked = sys.argv[1:]
defined = re.compile(r'^( *)<attr (?:format="[^"]*" )?name="([^"]+)"(?: format="[^"]*")?(?:/>|>.*?</attr>)\n', re.M | re.S)
support = "-28.0.0" in os.path.basename(lib.rstrip("/"))
androidx = set()
if support:
    for f in glob.glob(os.path.join(unpacked, "*", "res", "values", "values.xml")):
        if "-28.0.0" not in f:
            androidx |= {m.group(2) for m in defined.finditer(open(f).read()) if "format=" in m.group(0) or "</attr>" in m.group(0)}
def keep_one(m):
    full, indent, name = m.group(0), m.group(1), m.group(2)
    if name not in androidx or ("format=" not in full and "</attr>" not in full):
        return full
    return "" if len(indent) <= 4 else f'{indent}<attr name="{name}"/>\n'
for path in glob.glob(os.path.join(lib, "res", "values*", "*.xml")):
    text = open(path).read()
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    if support:
        text = defined.sub(keep_one, text)
    open(path, "w").write(text)
ids = set()
for path in glob.glob(os.path.join(lib, "res", "*", "*.xml")):
    ids |= set(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(path).read()))
ids -= {i for path in glob.glob(os.path.join(lib, "res", "values", "*.xml"))
        for i in re.findall(r'<item type="id" name="([^"]+)"', open(path).read())}
if ids:
    os.makedirs(os.path.join(lib, "res", "values"), exist_ok=True)
    with open(os.path.join(lib, "res", "values", "declared_ids.xml"), "w") as out:
        out.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
PY
  touch "$dir/.fixed"
done

# 3. and 4. only when the resources changed since the last link
if [ ! -f "$target/resources.apk" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" \
    "$unpacked" -newer "$target/resources.apk" -print -quit)" ]; then
  # 3. link: the app's res first (it wins), then each library's
  libres=()
  for dir in "$unpacked"/*/; do
    [ -d "$dir/res" ] && libres+=(-S "$dir/res")
  done
  assets=()
  [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
  rm -rf "$gen"; mkdir -p "$gen"
  # models stay uncompressed, as the app memory-maps them (AssetManager.openFd)
  aapt package -f -m --auto-add-overlay -0 tflite \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libres[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" --extra-packages com.google.bionics.scanner \
    --output-text-symbols "$target" -F "$target/resources.apk"

  # 4. each library's R class: the names of its own R.txt, with the values aapt gave
  for dir in "$unpacked"/*/; do
    pkg=$(cat "$dir/package")
    [ -n "$pkg" ] && [ -f "$dir/R.txt" ] || continue
    out=$gen/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
      FNR == NR { want[$2 " " $3] = 1; next }
      ($2 " " $3) in want { line[$2] = line[$2] "    public static " ($1 == "int[]" ? "int[] " $3 " = { " substr($0, index($0, "{") + 1) : "int " $3 " = " $4 ";") "\n" }
      END {
        print "package " pkg ";\n\npublic final class R {"
        for (t in line) { print "  public static final class " t " {"; printf "%s", line[t]; print "  }" }
        print "}"
      }' "$dir/R.txt" "$target/R.txt" | sed 's/ }$/ };/' > "$out"
  done

fi

# 5. where Robolectric finds the manifest, the resources and the package
conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.google.area120.paperwork.android
PROPS
