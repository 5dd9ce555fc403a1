#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path and
# makes the app's one resource table and its R classes with Debian's aapt (shared/BUILD.md).
# Called by the pom in generate-sources with the project's base dir and build dir.
set -euo pipefail
base="$1"; target="$2"
gen="$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$gen"

# Packages whose own code reads an R of its own (androidx.core's R.java is a first-commit file).
packages="com.yq008.partyschool.base:com.yq008.basepro.applib:com.yq.moduleoffice.base:com.renvovan.rainbowchat"
packages="$packages:com.lx.npsdk:com.pelrofen.imageprocess:com.uuzuche.lib_zxing"
packages="$packages:androidx.databinding.library"  # the data-binding stand-in's view-tag ids
resdirs=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && resdirs+=(-S "$base/stubs/res")

for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  classes="$target/classes"
  [ "$name" = monitor ] && classes="$target/test-classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ "$name" = jiecaovideoplayer ] || [ "$name" = arouter-api ] && continue
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != androidx.core ] && [ -s "$dir/R.txt" ]; then
      packages="$packages:$pkg"
    fi
  fi
done

# Glide 3.7.0 (the API the code calls), jiecaovideoplayer 5.5.4 and arouter-api 1.5.2 name support-library types;
# the app is on AndroidX, so their classes go onto the class path with those names rewritten, as Android's
# jetifier does.
jetified=("$target/aar-files/glide.jar" "$target/aar/jiecaovideoplayer/classes.jar" "$target/aar/arouter-api/classes.jar")
for jar in "${jetified[@]}"; do
  if [ "$jar" -nt "$target/jetified.stamp" ]; then
    java "$base/build/Jetify.java" "$target/classes" "$base/stubs" "${jetified[@]}"
    touch "$target/jetified.stamp"
    break
  fi
done

aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -F "$target/resources.ap_"
rm -f "$gen/androidx/core/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.yq008.partyschool
EOF
