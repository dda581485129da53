#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes on the class path and links every res/ folder with aapt 1,
# which writes R for the app and each library package and the resource table Robolectric loads.
set -euo pipefail
framework=$1
x=target/aar/x
mkdir -p "$x" target/classes target/test-classes target/aapt target/generated-sources/r

unpack() { # unpack AAR_FOLDER CLASSES_DIR
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$x/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' > /dev/null 2>&1 || [ $? -le 11 ]
        done
        [ -d "$dir/res" ] && echo "$dir" >> "$x/with-res"
    done
    return 0
}
: > "$x/with-res"
unpack target/aar/main target/classes
unpack target/aar/test target/test-classes

# The ids the code uses, with their numbers, come from the id table R$id.java.
ids=target/aar/ids/values
mkdir -p "$ids"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    sed -n 's/.*int \([A-Za-z0-9_]*\) = \(0x[0-9a-fA-F]*\);.*/    <item type="id" name="\1"\/>\n    <public type="id" name="\1" id="\2"\/>/p' 'src/main/java/com/app/starsage/R$id.java'
    echo '</resources>'
} > "$ids/ids.xml"

args=()
packages=com.alibaba.sdk.android.logger
while read -r dir; do
    # aapt 1 reads neither <id name=".."/> nor a format on an android: attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
done < "$x/with-res"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/ids "${args[@]}" \
    -I "$framework" -J target/generated-sources/r --extra-packages "$packages" \
    --output-text-symbols target/aapt -F target/aapt/resources.ap_
