#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs' classes onto the class paths,
# compiles the app's res with the libraries' res into R and target/resources.ap_ with Debian's aapt,
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

libres=()
declare -A pkgs
unpack() { # aar, classes dir
  local aar=$1 dir=$T/aar/$(basename "$1" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libres+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then pkgs[$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)]=1; fi
  fi
}
main=$(tr ':' '\n' < "$T/aars-main.txt")
for a in $main; do unpack "$a" "$T/classes"; done
for a in $(tr ':' '\n' < "$T/aars-test.txt"); do
  grep -qxF "$a" <<< "$main" || unpack "$a" "$T/test-classes"
done

# aapt v1 cannot read what newer tools wrote in library res: patch the unpacked copies
for d in "$T"/aar/*/res; do
  for v in "$d"/*-v[0-9]*; do
    [ -d "$v" ] || continue
    n=${v##*-v}; n=${n%%-*}
    if [ "$n" -gt 29 ] 2>/dev/null; then rm -rf "$v"; fi
  done
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$d" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${libres[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# library R classes extend the app's, so library bytecode finds its fields in the superclass
R=$T/generated-sources/r/com/callato/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$R"
for p in "${!pkgs[@]}"; do
  [ "$p" = com.callato ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    grep -o 'public static class [a-z]*' "$R" | awk '{print "  public static final class "$4" extends com.callato.R."$4" {}"}'
    echo "}"; } > "$f"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.callato
EOF
