#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar (their classes onto the class
# paths), links the app's, the stand-ins' and the AARs' resources with Debian's
# aapt into R classes and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/generated-sources/r target/classes target/test-classes/com/android/tools

res_dirs=(-S src/main/res -S stubs/res)
packages=com.bellalix.template:com.hjq.shape

unpack() { # $1: the AAR, $2: where its classes go
  local dir="$out/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' >/dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither of these aapt2-only forms.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr format="(enum|flags)" name=#<attr name=#g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=":$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}

for aar in target/aar/main/*.aar; do unpack "$aar" target/classes; done
for aar in target/aar/test/*.aar; do # the test-only ones
  [ -f "target/aar/main/$(basename "$aar")" ] || unpack "$aar" target/test-classes
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$packages" -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.telravik.variant_playlet
EOF
