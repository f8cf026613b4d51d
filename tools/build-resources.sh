#!/usr/bin/env bash
# Maven step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes on the class path (target/classes), links the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_ and R.java, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=stark.common.api
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
        unzip -qo "$aar" -d "$d"
        # aapt 1 rejects <id name="x"/> inside <resources>.
        [ -d "$d/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
        case "$d" in *scwang90*)
            java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process tools/support-to-androidx.rules "$d"/classes.jar "$d"/androidx.jar
            mv "$d"/androidx.jar "$d"/classes.jar;;
        esac
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
# aapt 1 rejects non-ASCII asset names (voice/自然.mp3): add the assets with jar, stored uncompressed.
jar --update --no-compress --file $T/resources.ap_ -C src/main assets
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=dshark.fomat.tranf
PROPS
