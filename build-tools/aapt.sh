#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each unpacked .aar on the class
# path (target/classes), then runs Debian's aapt over the app's and the libraries' res/ to make R
# for com.solvatro and every library package, and the resource APK that Robolectric loads.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aar-unpacked"; classes="$target/classes"; libres="$target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$libres" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

for aar in "$target"/aar/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
done

res_args=(-S "$base/src/main/res"); packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes" 2>/dev/null; fi
  for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null; fi; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not read <id name="x"/> in values files.
    rm -rf "$libres/$name"; cp -r "$dir/res" "$libres/$name"
    { grep -rl '<id name=' "$libres/$name" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    res_args+=(-S "$libres/$name")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.solvatro | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.solvatro
PROPS
