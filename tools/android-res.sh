#!/usr/bin/env bash
# Android step of the Maven build: run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied every AAR to target/aars (compile+runtime) and target/aars-test (all scopes).
#  0. explodes each .aar and rewrites the aapt2-only constructs of its res/ so that Debian's aapt (v1,
#     API 29 framework) can link them;
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (compile+runtime AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor that Robolectric needs);
#  2. runs aapt once over the merged resources (src/main/res, then every AAR's res)
#     -> target/generated-sources/r: full R for com.base.sante, com.pelrofen.common and com.zentatix.lib.privacy,
#        and for each AAR package an R with the symbols of its R.txt (final ids from the merged R.txt)
#     -> target/android/resources.ap_ (binary resources + src/main/assets, read by Robolectric
#        through src/test/resources/com/android/tools/test_config.properties).
# Needs: apt-get install -y aapt android-framework-res unzip python3
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=$B/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$T/classes" "$T/test-classes" "$T/android"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"

unpack_classes() { # $1 = unpacked aar dir, $2 = destination
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

# 0. explode the .aar files (target/aars/x.aar -> target/aars/x/)
for a in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"
done
# aapt (v1) cannot read these aapt2-isms in AAR values: <id name="x"/>, a format on a framework attr
# inside a declare-styleable (<attr format="dimension" name="android:translationX"/>), <dimen>30%</dimen>
for f in "$T"/aars/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
             s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g;
             s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g;
             s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f"
done
# API 30+ only resources: aapt links against the API 29 framework-res.apk, so drop -v30.. dirs
# and replace the API 31 attribute android:lStar by a local attribute android_lStar (same R field name).
for d in "$T"/aars/*/res/*-v3[0-9]*; do [ -d "$d" ] && rm -rf "$d"; done
for f in "$T"/aars/*/res/*/*.xml; do
  [ -f "$f" ] || continue
  grep -q 'android:lStar' "$f" || continue
  sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g;
             s#[[:space:]]android:lStar="[^"]*"##g;
             /<item name="android:lStar">/d' "$f"
done
# aapt2 <macro name="x">value</macro> (material >= 1.9): inline every @macro/x reference, drop the tags
python3 - "$T"/aars/*/res <<'PY'
import glob, os, re, sys
files = [f for d in sys.argv[1:] for f in glob.glob(os.path.join(d, '*', '*.xml'))]
macro_re = re.compile(r'[ \t]*<macro name="([^"]+)"[^>]*>(.*?)</macro>\s*?\n?', re.S)
macros = {}
for f in files:
    if '/values' in f:
        macros.update((m.group(1), m.group(2).strip()) for m in macro_re.finditer(open(f, encoding='utf-8').read()))
for _ in range(5):  # macros may refer to macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
if macros:
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = macro_re.sub('', s) if '/values' in f else s
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
PY
# aapt (v1) rejects forward references to ids declared later in the same layout: make them @+id
for f in "$T"/aars/*/res/*/*.xml; do
  case "$f" in */res/values*|*'*'*) continue ;; esac
  sed -i 's#="@id/#="@+id/#g' "$f"
done

# 1. classes
for d in "$T"/aars/*/; do unpack_classes "$d" "$T/classes"; done
for d in "$T"/aars-test/*/; do
  [ -d "$d" ] || continue
  [ -d "$T/aars/$(basename "$d")" ] || unpack_classes "$d" "$T/test-classes"
done

# 2. resources: the app's res (of both com.base.sante and com.pelrofen.common) first, then the AARs
#    (material first so that, like Gradle, it overrides the androidx libraries it depends on)
RES_ARGS=(-S "$B/src/main/res")
ASSET_ARGS=(); [ -d "$B/src/main/assets" ] && ASSET_ARGS=(-A "$B/src/main/assets")
AAR_RTXT=()   # "package=path/to/R.txt" for every AAR whose R.txt lists symbols
EXTRA_PKGS=com.pelrofen.common:com.zentatix.lib.privacy   # packages that get a full copy of R from aapt
AAR_DIRS=()
for d in "$T"/aars/com.google.android.material.*/ "$T"/aars/*/; do
  d=${d%/}
  [ -d "$d" ] || continue
  case " ${AAR_DIRS[*]-} " in *" $d "*) continue ;; esac
  AAR_DIRS+=("$d")
done
for d in ${AAR_DIRS[@]+"${AAR_DIRS[@]}"}; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] || continue
  if [ -s "$d/R.txt" ]; then AAR_RTXT+=("$p=$d/R.txt")            # empty R.txt: code uses no R
  elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ]; then EXTRA_PKGS="$EXTRA_PKGS:$p"   # old AAR without R.txt: full R
  fi
done

# full R for the app package and $EXTRA_PKGS from aapt; R.txt with every symbol's final id
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" --custom-package com.base.sante \
  -I "$FW" \
  "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  --extra-packages "$EXTRA_PKGS" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T/android" \
  -F "$T/android/resources.ap_"

# R for each AAR package: only the symbols of its own R.txt, with the app's final values (as AGP does)
python3 - "$T/android/R.txt" "$T/generated-sources/r" "${AAR_RTXT[@]}" <<'PY'
import os, re, sys
line_re = re.compile(r'(int(?:\[\])?) (\w+) (\w+) (.*)')
def read(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        m = line_re.match(line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out
app = read(sys.argv[1]); outdir = sys.argv[2]; missing = 0
symbols = {}  # package -> {(type, name): java type}; two AARs may share a package
for spec in sys.argv[3:]:
    pkg, rtxt = spec.split('=', 1)
    symbols.setdefault(pkg, {}).update((k, v[0]) for k, v in read(rtxt).items())
for pkg, syms in symbols.items():
    by_type = {}
    for (typ, name), jtype in syms.items():
        jt, val = app.get((typ, name), (jtype, None))
        if val is None:
            missing += 1
            val = '{ }' if jtype == 'int[]' else '0'
        by_type.setdefault(typ, []).append((jt, name, val))
    d = os.path.join(outdir, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('/* generated by tools/android-res.sh */\npackage %s;\n\npublic final class R {\n  private R() {}\n' % pkg)
        for typ in sorted(by_type):
            f.write('  public static final class %s {\n    private %s() {}\n' % (typ, typ))
            for jt, name, val in sorted(by_type[typ], key=lambda x: x[1]):
                f.write('    public static final %s %s = %s;\n' % (jt, name, val.replace('{ ', '{').replace(' }', '}') if jt == 'int[]' else val))
            f.write('  }\n')
        f.write('}\n')
print('android-res.sh: R classes for %d AAR packages (%d symbols not in the merged resources, set to 0)' % (len(symbols), missing))
PY
