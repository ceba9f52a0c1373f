#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the class
# paths (runtime AARs into target/classes, test-only ones into target/test-classes), then runs
# Debian's aapt once to make both the R classes and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-$PWD/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar/unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_dirs=()
packages=(com.evrevex.takephoto com.darsh.multipleimageselect top.zibin.luban)
for kind in main test; do
  out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
  [ -d "$T/aar/$kind" ] || continue
  while IFS= read -r aar; do
    rel="${aar#$T/aar/$kind/}"
    [ "$kind" = test ] && [ -f "$T/aar/main/$rel" ] && continue
    dir="$T/aar/unpacked/$kind/$(echo "$rel" | tr '/' '_')"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ "$kind" = main ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=("$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done < <(find "$T/aar/$kind" -name '*.aar' | sort)
done

args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res)
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx mimedex.chengfangtong | paste -sd: -)
args+=(--extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_")
aapt "${args[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=mimedex.chengfangtong
PROPS
