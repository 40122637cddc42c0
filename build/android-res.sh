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
# A layout only an API 30+ folder holds (Glance's layout-v33 boxes, rows, ... that its layout table names on every
# API) moves to layout: its attributes are all known to API 29.
for d in sorted(pathlib.Path(sys.argv[1]).glob('layout-v3[0-9]*')):
    for f in d.glob('*.xml'):
        if not (pathlib.Path(sys.argv[1]) / 'layout' / f.name).exists():
            shutil.move(str(f), str(pathlib.Path(sys.argv[1]) / 'layout' / f.name))
for d in pathlib.Path(sys.argv[1]).glob('*-v3[0-9]*'):
    shutil.rmtree(d)
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    f.write_text(f.read_text().replace('"@id/', '"@+id/'))
PY
}
# Compose 1.8 and later (ComposerImpl, AndroidComposeView ...) give some fields the generic signature of an inline
# value class (Stack<T> as ArrayList<TT;>) without declaring T; javac rejects such a class file ("undeclared type
# variable"). In each top-level library class a field signature's undeclared type variable is written as Object.
fix_signatures() {
  python3 - "$@" <<'PY'
import re, struct, sys, zipfile, pathlib
out = pathlib.Path(sys.argv[1])
def u2(b, i): return struct.unpack('>H', b[i:i+2])[0]
for jar in sys.argv[2:]:
    z = zipfile.ZipFile(jar)
    for n in z.namelist():
        if not n.endswith('.class') or '$' in n or not (out / n).exists():
            continue
        b = z.read(n); cp = {}; pos = 10; i = 1
        while i < u2(b, 8):
            t = b[pos]
            if t == 1:
                cp[i] = (pos, b[pos+3:pos+3+u2(b, pos+1)]); pos += 3 + u2(b, pos+1)
            else:
                pos += {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[t]
                i += t in (5, 6)
            i += 1
        def attrs(pos, sigs):
            count = u2(b, pos)
            pos += 2
            for _ in range(count):
                if cp.get(u2(b, pos), (0, b''))[1] == b'Signature':
                    sigs.append(u2(b, pos+6))
                pos += 6 + struct.unpack('>I', b[pos+2:pos+6])[0]
            return pos
        pos += 6
        pos += 2 + 2 * u2(b, pos)
        field_sigs, class_sig = [], []
        for sigs in (field_sigs, []):
            count = u2(b, pos)
            pos += 2
            for _ in range(count):
                pos = attrs(pos + 6, sigs)
        attrs(pos, class_sig)
        cs = cp[class_sig[0]][1].decode() if class_sig else ''
        declared, depth, start, i = set(), 0, True, 1
        while cs.startswith('<') and i < len(cs):
            if depth == 0 and start:
                if cs[i] == '>':
                    break
                j = cs.index(':', i)
                declared.add(cs[i:j])
                i, start = j, False
                continue
            depth += (cs[i] == '<') - (cs[i] == '>')
            start = cs[i] == ';' and depth == 0
            i += 1
        fixes = {}
        for k in field_sigs:
            s = cp[k][1].decode()
            t = re.sub(r'(?<=[<;\[+-])T(\w+);|^T(\w+);', lambda m: m.group(0) if (m.group(1) or m.group(2)) in declared else 'Ljava/lang/Object;', s)
            if t != s:
                fixes[cp[k][0]] = (3 + len(cp[k][1]), t.encode())
        if fixes:
            nb = bytearray()
            last = 0
            for at in sorted(fixes):
                ln, t = fixes[at]
                nb += b[last:at] + b'\x01' + struct.pack('>H', len(t)) + t
                last = at + ln
            (out / n).write_bytes(bytes(nb + b[last:]))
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
  fix_signatures $T/classes $T/aar-x/*/classes.jar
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
