#!/usr/bin/env bash
# Unpacks the Android libraries that Maven copied to target/aars, links all resources with
# Debian's aapt into R.java and an .ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
libs=$target/libs
mkdir -p "$libs" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

fix_res() { # $1 source res dir, $2 destination
  rm -rf "$2"; cp -r "$1" "$2"
  find "$2" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$2" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

packages=()
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$libs/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir/x"
    unzip -q -o "$aar" -d "$dir/x"
    for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && unzip -q -o "$jar" -x 'META-INF/*')
    done
    [ -d "$dir/x/res" ] && fix_res "$dir/x/res" "$dir/res"
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done

ptr=$target/pulltorefresh
if [ ! -f "$ptr/.done" ]; then
  rm -rf "$ptr"; mkdir -p "$ptr/x"
  unzip -q -o "$aars"/library-2.1.1.apklib -d "$ptr/x"
  mv "$ptr/x/src" "$ptr/src"
  # FloatMath is gone from SDK 35; the web views are not used.
  rm -f "$ptr/src/com/handmark/pulltorefresh/library/PullToRefreshWebView.java" \
        "$ptr/src/com/handmark/pulltorefresh/library/extras/PullToRefreshWebView2.java"
  fix_res "$ptr/x/res" "$ptr/res"
  touch "$ptr/.done"
fi
res_args+=(-S "$ptr/res")
packages+=(com.handmark.pulltorefresh.library)

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.tordera.brandapp
PROPS
