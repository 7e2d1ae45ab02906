#!/usr/bin/env bash
# Run by Maven in generate-sources: copies the first commit's sources that build (all of src/main/java less
# scripts/pending-files.txt) to target/included-src, unpacks the AARs into target/classes and makes R with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

rm -rf $T/included-src
cp -rp src/main/java $T/included-src
{ grep -v '^\s*\(#\|$\)' scripts/pending-files.txt || true; } | while read -r f; do rm -f "$T/included-src/$f"; done

aars=$(ls $T/aars)
if [ "$(cat $T/aars-unpacked/.done 2>/dev/null)" != "$aars" ]; then
  rm -rf $T/aars-unpacked $T/aar-res
  mkdir -p $T/aars-unpacked $T/aar-res $T/classes
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aars-unpacked/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then (cd $T/classes && jar xf "../../$j"); fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/ android:lStar="[^"]*"//g' -e '/name="android:lStar"/d' {} +
    fi
  done
  rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
  echo "$aars" > $T/aars-unpacked/.done
fi

packages=$(for m in $T/aars-unpacked/*/AndroidManifest.xml; do
  [ -d "$(dirname "$m")/res" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1
done | sort -u | paste -sd: -)
res_args=()
for r in $T/aar-res/*; do res_args+=(-S "$r"); done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.oblatia.app.gplay
PROPS
