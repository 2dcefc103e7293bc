#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. lays the compiled sources out in target/src-in: src/main/java less pom.xml's left-out list, plus stubs/sdk;
#  2. unzips each AAR (target/aar-files) and puts its classes on the class path (target/classes);
#  3. makes R with Debian's aapt from src/main/res and the AARs' resources;
#  4. tells Robolectric where the resources, manifest and assets are.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
left_out="${2:-}"

# 1. Sources.
rm -rf "$target/src-in"
mkdir -p "$target/src-in" "$target/classes"
patterns=()
while read -r p; do [ -n "$p" ] && patterns+=("$p"); done <<< "$left_out"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) | while read -r f; do
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    [[ "$f" == $p ]] && continue 2
  done
  mkdir -p "$target/src-in/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$target/src-in/$f"
done
if [ -d "$base/stubs/sdk" ]; then
  (cd "$base/stubs/sdk" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    mkdir -p "$target/src-in/$(dirname "$f")"
    ln -s "$base/stubs/sdk/$f" "$target/src-in/$f"
  done
fi

# 2. AARs.
res_args=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# 3. R. The app's own R packages beside the AARs'.
packages+=(com.github.elrivia.house_list)
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

# 4. Robolectric's resources.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
PROPS
