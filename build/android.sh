#!/usr/bin/env bash
# The Android steps of the Maven build (called from pom.xml): AARs, resources, the sources that build,
# kotlinc with the parcelize plugin, and what Robolectric needs at test time.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS="monitor-|espresso-idling-resource-"

resources() {
  mkdir -p $T/classes $T/test-classes $T/aar $T/aapt $T/generated-sources/r $T/generated-sources/r-app
  local libs=() pkgs=""
  for aar in $T/aars/*.aar; do
    local name; name=$(basename "$aar" .aar); local dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      local out=$T/classes; [[ $name =~ $TEST_AARS ]] && out=$T/test-classes
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
      done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      [ -f $T/aapt/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/aapt/$name.zip
      libs+=(-R $T/aapt/$name.zip)
    fi
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  done
  # Every module package of the app reads its own R (com.zenmevex.powertext.R is checked in).
  for br in $(find src/main/java -name BR.java); do
    local p; p=$(dirname "${br#src/main/java/}"); pkgs="$pkgs:${p//\//.}"
  done
  pkgs="$pkgs:com.dratelin.data:com.dratelin.attachmentcomponents"
  aapt2 compile --dir src/main/res -o $T/aapt/app.zip
  rm -rf $T/generated-sources/r/* $T/generated-sources/r-app/*
  aapt2 link -o $T/app-resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --java $T/generated-sources/r "${libs[@]}" -R $T/aapt/app.zip
  # One full R (com.dratelin); every other package's R inherits its members, so each resource has one id.
  local full=$T/generated-sources/r/com/dratelin/R.java kinds
  sed -i 's/public static final class/public static class/' $full
  kinds=$(grep -o 'public static class [a-z]*' $full | awk '{print $4}')
  for p in ${pkgs//:/ }; do
    [ "$p" = com.dratelin ] && continue
    local f=$T/generated-sources/r/${p//.//}/R.java
    mkdir -p "$(dirname "$f")"
    { echo "package $p;"; echo "public final class R {"
      for k in $kinds; do echo "  public static final class $k extends com.dratelin.R.$k {}"; done; echo "}"; } > "$f"
  done
  (cd $T/generated-sources/r && find com/dratelin com/calrolix com/dortevo -name R.java -exec cp --parents {} ../r-app \;)
  # The files listed in not-yet-built.txt stay out of the compiled tree (EXTRA_EXCLUDES: a file
  # of repo paths left out too, for trying a part alone).
  local F=$T/filtered
  rm -rf $F && mkdir -p $F
  cp -rp src/main/java $F/main && cp -rp src/test/java $F/test 2>/dev/null || mkdir -p $F/test
  cp -rp stubs/android $F/stubs-android 2>/dev/null || mkdir -p $F/stubs-android
  cp -rp stubs/server $F/stubs-server 2>/dev/null || mkdir -p $F/stubs-server
  { sed 's|^|src/main/java/|' ${NOT_YET_BUILT:-not-yet-built.txt}; cat ${EXTRA_EXCLUDES:-/dev/null}; } | { grep -v '^src/main/java/\s*\(#\|$\)' || true; } |
    sed 's|^src/main/java/|main/|; s|^src/test/java/|test/|; s|^stubs/android/|stubs-android/|; s|^stubs/server/|stubs-server/|' |
    while read -r f; do rm -rf $F/$f; done
}

kotlin() {
  local kotlinc_cp=$1 compile_cp=$2 srcs=()
  [ -n "$(find $T/filtered/main $T/filtered/stubs-android -name '*.kt' | head -1)" ] || return 0
  for d in $T/filtered/main $T/filtered/stubs-android $T/generated-sources/r $T/generated-sources/kapt/compile $T/generated-sources/kaptKotlin/compile; do
    [ -d "$d" ] && srcs+=("$d")
  done
  rm -rf $T/kotlin-classes
  java -Xmx3g -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn \
    -Xplugin=$T/compiler-plugins/parcelize.jar -jvm-target 1.8 -language-version 1.8 \
    -Xnullability-annotations=@android.annotation:warn -no-stdlib -no-reflect \
    -cp "$compile_cp" -d $T/kotlin-classes "${srcs[@]}"
  cp -r $T/kotlin-classes/. $T/classes/
}

test_setup() {
  mkdir -p $T/test-classes/com/android/tools
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dratelin\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app-resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
  # Litho lays out through Yoga's JNI library; the AAR only has Android builds, so build one for this host.
  if [ ! -f $T/yoga/libyoga.so ]; then
    mkdir -p $T/yoga-src && (cd $T/yoga-src && npm pack --silent react-native@0.64.4 >/dev/null && tar xzf react-native-0.64.4.tgz)
    local rn=$T/yoga-src/package jh; jh=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
    mkdir -p $T/yoga
    g++ -std=c++14 -O2 -fPIC -shared -fexceptions -frtti -I $rn/ReactCommon/yoga \
      -I $rn/ReactAndroid/src/main/jni/first-party/yogajni/jni -I "$jh/include" -I "$jh/include/linux" \
      $rn/ReactCommon/yoga/yoga/*.cpp $rn/ReactCommon/yoga/yoga/event/*.cpp $rn/ReactCommon/yoga/yoga/internal/*.cpp \
      $rn/ReactAndroid/src/main/jni/first-party/yogajni/jni/*.cpp -o $T/yoga/libyoga.so
  fi
}

case "$1" in
  resources) resources ;;
  kotlin) kotlin "$2" "$3" ;;
  test-setup) test_setup ;;
esac
