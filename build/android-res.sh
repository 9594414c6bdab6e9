#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# links the libraries' and the app's resources with Debian's aapt2 into target/resources.apk,
# writes the R classes into the build sources and tells Robolectric where all of it lies.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${RES_OUT:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
SRC=$T/build-src
rm -rf $T/aar $T/res-compiled $T/res-filtered
mkdir -p $T/aar $T/res-compiled $T/res-filtered $T/classes $T/test-classes/com/android/tools

libs=() packages=() assets=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # The framework linked against is API 29: resources for later platforms are left out.
    res=$T/res-filtered/$name
    mkdir -p "$res"
    for folder in "$dir"/res/*; do
      case "$(basename "$folder")" in *-v3[0-9]*) continue ;; esac
      cp -r "$folder" "$res/"
    done
    # android:lStar (API 31) is not in the API 29 framework.
    grep -rl 'android:lStar' "$res" | xargs -r sed -i -e '/name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//' || true
    # aapt2 of Debian does not know material's <macro> tags: expand them.
    if grep -rlq '<macro ' "$res"; then
      python3 build/expand-macros.py "$res"
    fi
    aapt2 compile --dir "$res" -o $T/res-compiled/$name.zip
    libs+=(-R $T/res-compiled/$name.zip)
  fi
  # Library assets (libphonenumber's metadata ...) go into the resource APK with the app's.
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Test AARs (androidx.test's monitor for Robolectric): classes only, into target/test-classes.
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir=$T/aar/test-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/test-classes
done

aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
extra=$(IFS=:; echo "com.altevel.delta.statussaver:${packages[*]}")
[ -d src/main/assets ] && assets+=(-A src/main/assets)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/res-compiled/app.zip "${assets[@]}" \
  --java $SRC --extra-packages "$extra" --no-version-vectors -o $T/resources.apk

grep -rl '_lStar' $SRC --include=R.java | xargs -r python3 build/lstar-index.py

# The code also reads the view ids as R.ViewIds and R.id_2: the same class under those names.
for r in $SRC/com/altevel/delta/status/saver/R.java $SRC/com/altevel/delta/statussaver/R.java; do
  python3 build/alias-ids.py "$r"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.altevel.delta.status.saver
EOF
