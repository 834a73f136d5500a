#!/usr/bin/env bash
# Does the Android build steps Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied
# to target/aars (their classes into target/classes), makes their resources readable by Debian's aapt (v1),
# and compiles the app's and the libraries' resources into R classes and the resource package Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
# R packages the code imports besides the manifest's.
pkgs=(com.zenreria.zdzq com.ndkzcagr.rgafvyhxjm.brdnnpnjp com.app.audio.player com.toolbox.app.main com.tools.assistant.app)

# Up to date: nothing newer than the resource package.
if [[ -f $t/resources.ap_ && -d $t/generated-sources/r && -z $(find "$base/src/main/res" "$manifest" "$t/aars" "$0" -newer "$t/resources.ap_" -print -quit) ]]; then
  exit 0
fi

rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$t/classes"
  done
done
java "$base/tools/AarRes.java" "$t"/aar/*/res

# The app's res first, then each library before the libraries it overrides.
res_args=(-S "$base/src/main/res")
for prefix in qmui BaseRecyclerViewAdapterHelper glide material appcompat; do
  for d in "$t"/aar/"$prefix"-*/res; do [[ -d $d ]] && res_args+=(-S "$d"); done
done
for d in "$t"/aar/*/res; do
  case $(basename "$(dirname "$d")") in qmui-*|BaseRecyclerViewAdapterHelper-*|glide-*|material-*|appcompat-*) ;; *) res_args+=(-S "$d") ;; esac
done
for d in "$t"/aar/*; do
  if [[ -s $d/R.txt ]]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" "${res_args[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

# Javadoc makes the R files five times larger; framework-res (API 29) has no android:lStar, which
# androidx.core still reads under that name.
find "$t/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/}{}gs;
  s{(public static final int ColorStateListItem_lStar\s*=\s*(\w+);)}{$1 public static final int ColorStateListItem_android_lStar=$2;}'

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
PROPS
