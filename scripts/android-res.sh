#!/usr/bin/env bash
# android-res.sh -- the non-Maven half of building an Android app (Kotlin + Java, androidx AARs)
# with Maven for Robolectric (binary resources mode). No Android SDK, no Gradle.
#
# Run by exec-maven-plugin in generate-sources, right after maven-dependency-plugin wrote two
# ordered lists of the resolved AAR files (goal build-classpath, includeTypes=aar):
#   $TARGET_DIR/android/aars-main.txt  includeScope=runtime: the app's AARs + transitive AARs
#   $TARGET_DIR/android/aars-test.txt  includeScope=test: the same + test-only AARs
#                                      (androidx.test:monitor, espresso-idling-resource)
# Steps:
#   1. unpack every AAR under $W/aar/<name>/ (once; aapt1-compatibility rewrite of values XML),
#   2. unzip classes.jar + libs/*.jar of app AARs into target/classes and of test-only AARs into
#      target/test-classes: kotlinc, javac and surefire all have those directories on their
#      class paths already,
#   3. aapt v1 (Debian) packages the app's res/ + every AAR's res/ (app first = wins, then AARs
#      in Maven's resolution order) and assets against Debian's API-29 framework-res.apk into
#      $W/resources.ap_, writes R.java of the app package (all resources) and R.txt,
#   4. writes R.java for each AAR package that has an R.txt: its own symbols, final values
#      from the app's R.txt (scripts/gen-lib-r.awk),
#   5. writes com/android/tools/test_config.properties into test-classes for Robolectric.
#
# Configuration (environment, set in the pom):
#   TARGET_DIR, CLASSES_DIR, TEST_CLASSES_DIR       Maven's target, target/classes, target/test-classes
#   ANDROID_MANIFEST, ANDROID_RES, ANDROID_ASSETS   the app's AndroidManifest.xml, res/, assets/
#   ANDROID_PACKAGE                                 package of the app's R class (and of the
#                                                   manifest, injected when the manifest has none)
#   ANDROID_MIN_SDK, ANDROID_TARGET_SDK             used only if the manifest has no <uses-sdk>
#   FRAMEWORK_RES                                   /usr/share/android-framework-res/framework-res.apk
#   FINGERPRINT                                     e.g. the Kotlin version; when it or an AAR list
#                                                   changes, the class directories are emptied first
#   SKIP_LIB_R                                      AAR packages whose R class the app writes itself
#   AAPT                                            default: aapt
# Needs: bash, coreutils, sed, awk, grep, aapt; unzip (else the JDK's jar tool, ~5x slower).
set -euo pipefail

die() { echo "android-res.sh: $*" >&2; exit 1; }
for v in TARGET_DIR CLASSES_DIR TEST_CLASSES_DIR ANDROID_MANIFEST ANDROID_RES ANDROID_PACKAGE FRAMEWORK_RES; do
  [ -n "${!v:-}" ] || die "environment variable $v is not set"
done
ANDROID_ASSETS=${ANDROID_ASSETS:-}
FINGERPRINT=${FINGERPRINT:-}
AAPT=${AAPT:-aapt}
PKG=$ANDROID_PACKAGE
W=$TARGET_DIR/android
GEN=$TARGET_DIR/generated-sources/r
HERE=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)

command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found; run: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "framework-res.apk not found at $FRAMEWORK_RES; run: apt-get install -y android-framework-res"
[ -f "$ANDROID_MANIFEST" ] || die "no manifest at $ANDROID_MANIFEST"
for f in "$W/aars-main.txt" "$W/aars-test.txt"; do
  [ -f "$f" ] || die "missing $f (maven-dependency-plugin build-classpath must run first)"
done

# unz ZIP DEST: unzip, or the JDK's jar tool when unzip is absent
unz() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

# build-classpath writes one line, entries separated by ':'
read_list() { tr ':' '\n' < "$1" | sed '/^[[:space:]]*$/d'; }
mapfile -t MAIN < <(read_list "$W/aars-main.txt")
mapfile -t ALL < <(read_list "$W/aars-test.txt")

# AARs are built with aapt2, which accepts spellings that aapt v1 rejects. Rewrite them to the
# aapt1 form with the same meaning:
#   <id name="x"/>                                -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/> -> <attr name="android:foo"/>
#     (a framework attr inside a declare-styleable is only referenced; aapt1: "already defined")
aapt1_compat() {
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

# unpack AAR -> prints its directory; unpacks again only when the .aar is newer than the marker
aar_dir() { printf '%s/aar/%s-%s\n' "$W" "$(basename "$1" .aar)" "$(printf %s "$1" | cksum | cut -d' ' -f1)"; }
unpack() {
  local aar=$1 d
  d=$(aar_dir "$aar")
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"
    unz "$aar" "$d"
    aapt1_compat "$d"
    touch "$d/.unpacked"
  fi
  printf '%s\n' "$d"
}

# extract_classes DIR DEST: classes.jar and libs/*.jar of an unpacked AAR into a class directory,
# once per (AAR, DEST); the markers live inside DEST, so an emptied DEST is filled again.
extract_classes() {
  local d=$1 dest=$2 j mark
  mark=$dest/META-INF/aar-extracted/$(basename "$d")
  [ -f "$mark" ] && [ "$mark" -nt "$d/.unpacked" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  mkdir -p "$(dirname "$mark")" && touch "$mark"
}

# A changed AAR list or fingerprint empties a class directory first: this runs before any
# compile, and kotlinc, javac and the resources plugin fill it again in the same build.
fresh_dir() { # fresh_dir DIR STAMP CONTENT
  if [ ! -f "$2" ] || [ "$(cat "$2")" != "$3" ]; then
    rm -rf "$1"
    mkdir -p "$1" "$(dirname "$2")"
    printf '%s' "$3" > "$2"
  fi
}
mkdir -p "$W/aar"
fresh_dir "$CLASSES_DIR" "$W/classes.fingerprint" "$FINGERPRINT $(cat "$W/aars-main.txt")"
fresh_dir "$TEST_CLASSES_DIR" "$W/test-classes.fingerprint" "$FINGERPRINT $(cat "$W/aars-test.txt")"

# --- 1+2: unpack, classes onto the class paths, collect res/, assets/, R packages ----------------
declare -A IN_MAIN=() LIB_RTXT=()
RES_ARGS=(-S "$ANDROID_RES")
ASSET_ARGS=()
[ -n "$ANDROID_ASSETS" ] && [ -d "$ANDROID_ASSETS" ] && ASSET_ARGS=(-A "$ANDROID_ASSETS")
PKGS=()
IDS_SRC=()
for aar in "${MAIN[@]}"; do
  IN_MAIN[$aar]=1
  d=$(unpack "$aar")
  extract_classes "$d" "$CLASSES_DIR"
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    IDS_SRC+=("$d/R.txt")
    # the AAR's code reads <its manifest package>.R at run time
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then
      [ -z "${LIB_RTXT[$p]:-}" ] && PKGS+=("$p")
      LIB_RTXT[$p]+="$d/R.txt"$'\n'
    fi
  fi
done
for aar in "${ALL[@]}"; do
  [ -n "${IN_MAIN[$aar]:-}" ] && continue
  d=$(unpack "$aar")
  extract_classes "$d" "$TEST_CLASSES_DIR"
done

# forget AARs of earlier builds (other versions)
declare -A USED=()
for aar in "${ALL[@]}"; do USED[$(aar_dir "$aar")]=1; done
for d in "$W"/aar/*; do
  [ -d "$d" ] && [ -z "${USED[$d]:-}" ] && rm -rf "$d"
done

# aapt v1 resolves @id/x only if x exists when that file is compiled; aapt2-era layouts use
# forward references (material's own, and ConstraintLayout constraints to later siblings).
# Declare every id up front in a generated values file, passed last (lowest priority): the ids
# of the AARs from their R.txt, those of the app from its @+id/ uses.
IDS=$W/ids-res/values/ids.xml
mkdir -p "$(dirname "$IDS")"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
    [ ${#IDS_SRC[@]} -gt 0 ] && awk '$1 == "int" && $2 == "id" { print $3 }' "${IDS_SRC[@]}"
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$ANDROID_RES" 2>/dev/null | sed 's#@+id/##' || true
  } | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS"
RES_ARGS+=(-S "$W/ids-res")

# android: attributes that the API-29 framework-res defines (public attrs), cached
KNOWN=$W/framework-attrs.txt
if [ ! -s "$KNOWN" ] || [ "$FRAMEWORK_RES" -nt "$KNOWN" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\): flags=0x40000000.*#\1#p' \
    | LC_ALL=C sort -u > "$KNOWN"
fi
# new_android_attrs FILE...: names used as android:NAME="..." or <item name="android:NAME"> that
# API 29 does not define (e.g. dataExtractionRules, enableOnBackInvokedCallback)
new_android_attrs() {
  grep -hoE '[[:space:]]android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+"' "$@" 2>/dev/null \
    | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | LC_ALL=C sort -u | LC_ALL=C comm -23 - "$KNOWN"
}
# drop_android_attrs FILE NAME...: remove those attributes / style items (only from copies)
drop_android_attrs() {
  local f=$1 n; shift
  for n in "$@"; do
    sed -i -E -e "s#[[:space:]]+android:$n=\"[^\"]*\"##g" -e "\#<item[^>]*name=\"android:$n\"#d" "$f"
  done
}

# The manifest aapt and Robolectric read: a copy of the app's, with package="$PKG" added when it
# has none (AGP 7+ keeps it in build.gradle's namespace) and without android: attributes newer
# than API 29 (aapt1 cannot link them; Robolectric does not need them). aapt wants this name.
APP_MANIFEST=$W/manifest/AndroidManifest.xml
mkdir -p "$(dirname "$APP_MANIFEST")"
if tr '\n' ' ' < "$ANDROID_MANIFEST" | grep -q '<manifest[^>]*[[:space:]]package="'; then
  cp "$ANDROID_MANIFEST" "$APP_MANIFEST"
else
  sed "0,/<manifest/s//<manifest package=\"$PKG\"/" "$ANDROID_MANIFEST" > "$APP_MANIFEST"
fi
mapfile -t NEW < <(new_android_attrs "$APP_MANIFEST")
if [ ${#NEW[@]} -gt 0 ]; then
  drop_android_attrs "$APP_MANIFEST" "${NEW[@]}"
  echo "android-res.sh: AndroidManifest.xml: left out (newer than API 29): ${NEW[*]}"
fi

# The app's res/ is used in place, unless it needs the same treatment as the AARs (aapt2-only
# spellings, android: attributes newer than API 29): then a fixed copy under $W/app-res is used,
# and aapt's messages name files there (same relative paths as in res/).
res_xml() { find "$1" -name '*.xml' -not -path '*/raw*/*' "${@:2}"; }   # raw/ is kept as is
mapfile -t NEW < <(res_xml "$ANDROID_RES" -exec cat {} + | new_android_attrs /dev/stdin)
if [ ${#NEW[@]} -gt 0 ] || grep -rqE --include='*.xml' '<id name="|<attr format="[^"]*" name="android:|<attr name="android:[^"]*" format=' "$ANDROID_RES"; then
  rm -rf "$W/app-res" && mkdir -p "$W/app-res" && cp -r "$ANDROID_RES" "$W/app-res/res"
  aapt1_compat "$W/app-res"
  if [ ${#NEW[@]} -gt 0 ]; then
    while IFS= read -r -d '' f; do drop_android_attrs "$f" "${NEW[@]}"; done \
      < <(res_xml "$W/app-res/res" -print0)
    echo "android-res.sh: res/: left out (newer than API 29): ${NEW[*]}"
  fi
  RES_ARGS[1]="$W/app-res/res"
fi
SDK_ARGS=()
[ -n "${ANDROID_MIN_SDK:-}" ] && SDK_ARGS+=(--min-sdk-version "$ANDROID_MIN_SDK")      # only if absent
[ -n "${ANDROID_TARGET_SDK:-}" ] && SDK_ARGS+=(--target-sdk-version "$ANDROID_TARGET_SDK")

# --- 3: aapt: resource APK, R.java of the app package, R.txt ------------------------------------
rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$APP_MANIFEST" "${SDK_ARGS[@]}" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --custom-package "$PKG" -J "$GEN" \
  --output-text-symbols "$W" \
  -F "$W/resources.ap_"

# --- 4: R.java of each AAR package: its R.txt symbols with the app's final values ---------------
# (aapt's --extra-packages does the same job but writes the whole table, ~2 MB of source, into
# every package: 27 packages cost ~10 s more javac per build.)
for p in "${PKGS[@]}"; do
  [[ " ${SKIP_LIB_R:-} " == *" $p "* ]] && continue
  out=$GEN/${p//.//}/R.java
  mkdir -p "$(dirname "$out")"
  mapfile -t rtxt <<<"${LIB_RTXT[$p]%$'\n'}"
  awk -v pkg="$p" -f "$HERE/gen-lib-r.awk" "$W/R.txt" "${rtxt[@]}" > "$out"
done

# --- 5: where Robolectric finds them -------------------------------------------------------------
mkdir -p "$TEST_CLASSES_DIR/com/android/tools"
cat > "$TEST_CLASSES_DIR/com/android/tools/test_config.properties" <<EOF
# Written by scripts/android-res.sh. Robolectric 4.18.1 (DefaultManifestFactory) reads
# android_merged_manifest, android_resource_apk and android_custom_package; the assets are
# read from the resource APK (aapt -A), android_merged_assets is written for AGP parity only.
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$W/resources.ap_
android_merged_assets=$ANDROID_ASSETS
android_custom_package=$PKG
EOF
echo "android-res.sh: ${#MAIN[@]} app AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, R for $PKG + ${#PKGS[@]} AAR packages"
