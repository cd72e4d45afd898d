#!/usr/bin/env bash
# Unpacks the aar dependencies onto the class path and runs aapt: R classes and the binary resources
# that Robolectric loads. Called by the pom in generate-sources: build/aapt.sh <basedir> <build dir>.
set -euo pipefail
base=$1; out=$2
mkdir -p "$out/classes" "$out/generated-sources/r"
res_args=(); pkgs=()
for aar in "$out"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # exit code 11: a jar that holds nothing but META-INF
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    # androidx resources (Robolectric's own test aars) clash with the support library's: left out
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $(basename "$dir") != androidx.* ]]; then
        res_args+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
pkgs+=(myxy.melomobile.cn.miyou)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$out/resources.ap_" -J "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the committed Manifest class is the app's own (aapt writes one for the permissions it declares)
find "$out/generated-sources/r" -name Manifest.java -delete
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=cn.pritavio.loansupermarket
PROPS
