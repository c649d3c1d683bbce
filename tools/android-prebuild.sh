#!/bin/bash
# Android "pre-build" for a Maven-only build (run by exec-maven-plugin in generate-sources).
#  1. unpack the AARs that maven-dependency-plugin copied to target/aar/{main,all}
#     - classes.jar (+ libs/*.jar) of compile-scope AARs  -> target/classes       (compile + test class path)
#     - classes.jar of test-only AARs                      -> target/test-classes  (test class path)
#  2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ into one resource table:
#     - target/generated-sources/r : R.java for the app package and for every library package whose
#       classes use their own R (androidx.core.R, androidx.appcompat.R, androidx.compose.ui.R, ...)
#     - target/resources.ap_       : the binary resource apk Robolectric loads
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#  4. links src/main/java less the files in excluded-sources.txt into target/src-included (the build's source root)
#
# usage: android-prebuild.sh <basedir> <builddir> <app-package> <framework.apk|jar> [strip-lstar]
#   strip-lstar=true only when linking against Debian's API-29 framework-res.apk, which lacks android:lStar
set -euo pipefail
BASE=$1; BUILD=$2; PKG=$3; FRAMEWORK=$4; STRIP_LSTAR=${5:-false}
AAR=$BUILD/aar
X=$AAR/x                      # one folder per unpacked AAR
GEN=$BUILD/generated-sources/r
mkdir -p "$X" "$BUILD/classes" "$BUILD/test-classes" "$GEN"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework resources not found: $FRAMEWORK" >&2; exit 1; }

# ---- 1. unpack ---------------------------------------------------------------------------------
declare -A IS_MAIN=()
for f in "$AAR"/main/*.aar; do IS_MAIN[$(basename "$f" .aar)]=1; done
for f in "$AAR"/all/*.aar; do
  n=$(basename "$f" .aar)
  d=$X/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    touch "$d/.done"
  fi
  if [ -n "${IS_MAIN[$n]:-}" ]; then dest=$BUILD/classes; else dest=$BUILD/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
done
for dest in "$BUILD/classes" "$BUILD/test-classes"; do
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
done

# ---- 2. resources -------------------------------------------------------------------------------
RESARGS=()
RESWORK=$AAR/res                # AAR res/ folders, copied and made aapt-v1-compatible
rm -rf "$RESWORK"; mkdir -p "$RESWORK"
for f in "$AAR"/main/*.aar; do
  n=$(basename "$f" .aar)
  src=$X/$n/res
  [ -d "$src" ] && [ -n "$(ls -A "$src")" ] || continue
  cp -r "$src" "$RESWORK/$n"
  # aapt2 shorthand <id name="x"/> is unknown to aapt v1: rewrite as <item name="x" type="id"/>
  { grep -rlE '<id name=' "$RESWORK/$n" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
  if [ "$STRIP_LSTAR" = true ]; then
    { grep -rl 'android:lStar' "$RESWORK/$n" --include='*.xml' || true; } | xargs -r sed -i '/android:lStar/d'
    # API-29 framework: folders for API 30+ (Material's dynamic colours) name framework resources it lacks
    find "$RESWORK/$n" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
  fi
  # aapt2 <macro> values (Material 1.5+) are unknown to aapt v1: inline them
  if grep -rq '<macro ' "$RESWORK/$n" --include='*.xml'; then python3 "$BASE/tools/inline-macros.py" "$RESWORK/$n"; fi
  # aapt v1 refuses a format on a framework attribute re-declared in a styleable (ConstraintLayout's android:alpha)
  { grep -rlE '<attr format="[^"]*" name="android:' "$RESWORK/$n" --include='*.xml' || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  # aapt v1 wants an id declared before a layout refers to it (aapt2 does not): refer with @+id
  { grep -rl '"@id/' "$RESWORK/$n" --include='*.xml' | grep '/layout' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  # a percentage <dimen> (Material's corner sizes) is a fraction to aapt v1
  { grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' "$RESWORK/$n" --include='*.xml' || true; } | xargs -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  RESARGS+=(-S "$RESWORK/$n")
done

# library packages whose classes reference their own R class (e.g. androidx/core/R$styleable)
declare -A PKGS=()
for d in "$X"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
  [ -n "$p" ] && PKGS[$p]=1
done
EXTRA=()
for r in $(for d in "$X"/*/; do [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" 2>/dev/null | grep -aoE '[a-zA-Z0-9_/]+/R\$[a-z]+' ; done | sed 's/\/R\$.*//' | sort -u); do
  p=${r//\//.}
  [ -n "${PKGS[$p]:-}" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
done
EXTRA_JOINED=$(IFS=:; echo "${EXTRA[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RESARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --custom-package "$PKG" \
  ${EXTRA_JOINED:+--extra-packages "$EXTRA_JOINED"} \
  -J "$GEN" -F "$BUILD/resources.ap_"

if [ "$STRIP_LSTAR" = true ]; then
  # androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar; point it at
  # the library's own app:lStar index so the class links (same behaviour as on a framework without lStar)
  for r in $(grep -rl 'int ColorStateListItem_lStar' "$GEN" || true); do
    grep -q 'ColorStateListItem_android_lStar' "$r" || \
      sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
  done
fi

# ---- 3. Robolectric binary-resources config ---------------------------------------------------
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prebuild: $(ls "$AAR"/all/*.aar | wc -l) AARs, $((${#RESARGS[@]} / 2)) AAR res folders, R for $PKG + ${#EXTRA[@]} library packages: $EXTRA_JOINED"

# ---- 4. the sources of the build: src/main/java less excluded-sources.txt ----------------------------------
INC=$BUILD/src-included
rm -rf "$INC"; mkdir -p "$INC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$BUILD/all-sources.txt"
sed 's#^src/main/java/##' "$BASE/excluded-sources.txt" 2>/dev/null | sort > "$BUILD/excluded.txt" || true
comm -23 "$BUILD/all-sources.txt" "$BUILD/excluded.txt" | while read -r f; do
  mkdir -p "$INC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$INC/$f"
done
echo "android-prebuild: $(find "$INC" -type l | wc -l) of $(wc -l < "$BUILD/all-sources.txt") sources in the build"
