#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): puts the unpacked AARs' classes.jar on the class path
# (target/classes), then runs Debian's aapt over src/main/res plus every AAR's res/ to write the R classes of the app,
# of com.syrivan.skitudelibrary and of each library package, the resources .ap_ and Robolectric's test_config.properties.
set -euo pipefail
base=$1
target=$2
extra_res=${3:-}
aars=$target/aars
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# each AAR unpacked once into target/aars/NAME, its classes.jar (and libs/*.jar) into target/aar-classes
mkdir -p "$aars" "$target/aar-classes"
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  # aapt1 reads ids only as <item type="id">
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/aar-classes"
  done
  touch "$dir/.unpacked"
done

# target/classes starts each build as the AAR classes alone (hard links), so that no class of a source file that has
# left the build stays on the class path
rm -rf "$target/classes"
cp -al "$target/aar-classes" "$target/classes"

# resources: the project's res/ first (it wins), then each AAR's
args=()
[ -n "$extra_res" ] && [ -d "$extra_res" ] && args+=(-S "$extra_res")
args+=(-S "$base/src/main/res")
packages=(com.syrivan.skitudelibrary)
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.renbevex.renbevex
PROPS
