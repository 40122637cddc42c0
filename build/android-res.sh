#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven fetched into target/aar, puts their classes.jar
# on the class path (target/classes, or target/test-classes for test AARs), runs Debian's aapt over the app's and
# the libraries' resources to make psplay.grill.com.R and the libraries' R classes, writes the resource APK and
# the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-x
stamp=$T/aar-x/.stamp
# Debian's aapt and its framework resources (API 29) know neither <id> tags, android:lStar (API 31) nor an attr
# named twice in one styleable, and take an id in a layout only once it is declared: write the first as <item
# type="id">, a percent <dimen> as an <item>, a styleable's android:lStar as the app attr android_lStar (its R
# field keeps the name the library reads, ColorStateListItem_android_lStar; the value stays unset as below API 31),
# drop styles' android:lStar items, the doubled attrs and the folders for API 30 and later, and declare each id
# where a library layout names it.
fix_values() {
  python3 - "$1" <<'PY'
import re, shutil, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    s = f.read_text()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar"/>', t)
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        f.write_text(t)
for d in pathlib.Path(sys.argv[1]).glob('*-v3[0-9]*'):
    shutil.rmtree(d)
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    f.write_text(f.read_text().replace('"@id/', '"@+id/'))
PY
}
if [ ! -f $stamp ] || [ -n "$(find pom.xml src/main/res src/main/AndroidManifest.xml build -newer $stamp 2>/dev/null | head -1)" ]; then
  rm -rf $T/aar-x/* $T/generated-sources/r/*
  res_args=() pkgs=()
  for scope in main test; do
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for aar in $T/aar/$scope/*.aar; do
      [ -e "$aar" ] || continue
      d=$T/aar-x/$(basename "$aar" .aar)
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; }
      # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module (one name per library).
      [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" >/dev/null 2>&1 || [ $? = 11 ]; }
      if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        fix_values "$d/res"
        res_args+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi
    done
  done
  mkdir -p $T/aar-x/lstar/values
  printf '<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n' > $T/aar-x/lstar/values/attrs.xml
  res_args+=(-S $T/aar-x/lstar)
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I $FW \
    -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_ \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" )
  touch $stamp
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=psplay.grill.com
PROPS
