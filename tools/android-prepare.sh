#!/usr/bin/env bash
# Android steps of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unpack every resolved AAR (list: $AARS_FILE, written by dependency:build-classpath) to $OUT/aar/<g>-<a>-<v>
#     and rewrite aapt2-only syntax in their res/ and in a copy of the app res (tools/fixres.py)
#  2. extract each AAR's classes.jar + libs/*.jar into $CLASSES (target/classes) -> on compile & test class path;
#     non-AndroidX AARs go through tools/jetify.py (android.support.* -> androidx.*)
#  3. build a stub 'android' resource package with the SDK-35 framework ids missing from Debian's API-29
#     framework-res.apk (android:attr/lStar, @android:color/system_*, ...)
#  4. aapt: app res + all AAR res (overlays, app first = highest priority) -> $OUT/resources.ap_ (binary, for
#     Robolectric) and $OUT/generated-sources/r/**/R.java for the manifest package, every AAR package and $EXTRA_PACKAGES
set -euo pipefail
: "${AARS_FILE:?}" "${LOCAL_REPO:?}" "${OUT:?}" "${CLASSES:?}" "${MANIFEST:?}" "${RES:?}" "${FRAMEWORK_RES:?}" "${ANDROID_ALL:?}"
R_MODE=${R_MODE:-subclass}   # subclass: full R only for the app package, other packages' R$x extend it; copies: aapt --extra-packages
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/aar" "$CLASSES"

res_args=() ; pkgs=() ; changed=0 ; listed=() ; fresh=()
IFS=':' read -r -a aars < "$AARS_FILE" || true
for f in "${aars[@]}"; do
  [ -f "$f" ] || continue
  rel=${f#"$LOCAL_REPO"/}                      # androidx/core/core/1.9.0/core-1.9.0.aar
  v=$(basename "$(dirname "$rel")"); a=$(basename "$(dirname "$(dirname "$rel")")")
  g=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)
  d="$OUT/aar/$g-$a-$v"; listed+=("$g-$a-$v")
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$f" -d "$d"; rm -rf "$d/jni" "$d/prefab" "$d/lint.jar"
    touch "$d/.stamp"; changed=1; fresh+=("$d/res")
  fi
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

# aapt2-only syntax -> aapt v1 (macros are looked up in all AAR res dirs)
aar_res=$(printf '%s\n' "${res_args[@]}" | grep -vx -- -S || true)
if [ ${#fresh[@]} -gt 0 ]; then python3 "$here/fixres.py" "${fresh[@]}" --lookup $aar_res; fi
# app res: a fixed copy in $OUT/res-app (src/main/res is never changed)
rm -rf "$OUT/res-app"; mkdir -p "$OUT/res-app"; cp -r "$RES"/. "$OUT/res-app/"
python3 "$here/fixres.py" "$OUT/res-app" --lookup $aar_res

# 2. AAR classes -> target/classes (re-extracted when the AAR set changed or target/classes was cleaned)
stamp="$CLASSES/.aar-classes"
want=$(printf '%s\n' "${listed[@]}" | sort)
if [ $changed = 1 ] || [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$want" ]; then
  for n in "${listed[@]}"; do
    jars=(); for j in "$OUT/aar/$n/classes.jar" "$OUT/aar/$n"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
    [ ${#jars[@]} -gt 0 ] || continue
    case "$n" in
      androidx.*|com.google.android.*) for j in "${jars[@]}"; do unzip -qq -o "$j" -d "$CLASSES"; done ;;
      *) python3 "$here/jetify.py" "$CLASSES" "${jars[@]}" ;;   # pre-AndroidX code (ARouter) -> androidx names
    esac
  done
  echo "$want" > "$stamp"
fi

# annotation processors that look up android.support types: jetified copies in $OUT/apt
if [ -d "$OUT/apt-raw" ]; then
  mkdir -p "$OUT/apt"
  for j in "$OUT"/apt-raw/*.jar; do
    t="$OUT/apt/$(basename "$j")"
    [ "$t" -nt "$j" ] || python3 "$here/jetify.py" --jar "$j" "$t"
  done
fi

# 3. framework stub (ids of SDK 35 resources unknown to the API-29 framework-res.apk)
stub="$OUT/fwstub/stub.apk"
if [ ! -f "$stub" ]; then
  python3 "$here/fwstub.py" "$ANDROID_ALL" "$FRAMEWORK_RES" "$OUT/fwstub"
  (cd "$OUT/fwstub" && aapt package -f -x -M AndroidManifest.xml -S res -F stub.apk)
fi

# 4. aapt
# the full R goes to $R_PACKAGE (aapt --custom-package), default: the manifest package. The manifest package
# itself must contain a '.' (Robolectric's PackageParser rejects e.g. package="app").
manifest_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
app_pkg=${R_PACKAGE:-$manifest_pkg}
IFS=':' read -r -a extra <<< "$(python3 "$here/rpackages.py" "${SRC:-}")"; extra+=("$manifest_pkg")
others=$(printf '%s\n' "${pkgs[@]}" "${extra[@]}" | grep -v '^$' | grep -vx "$app_pkg" | sort -u)
gen="$OUT/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
asset_args=(); [ -d "${ASSETS:-/nonexistent}" ] && asset_args=(-A "$ASSETS")
extra_args=()
if [ "$R_MODE" = copies ] && [ -n "$others" ]; then extra_args=(--extra-packages "$(echo $others | tr ' ' ':')"); fi
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$OUT/res-app" "${res_args[@]}" "${asset_args[@]}" \
     -I "$FRAMEWORK_RES" -I "$stub" -J "$gen" --custom-package "$app_pkg" "${extra_args[@]}" \
     --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)
if [ "$R_MODE" = subclass ]; then
  appR="$gen/$(echo "$app_pkg" | tr . /)/R.java"
  sed -i -E 's/^    public static final class ([a-z_]+) \{/    public static class \1 {/' "$appR"
  kinds=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$appR")
  for p in $others; do
    dir="$gen/$(echo "$p" | tr . /)"; mkdir -p "$dir"
    { echo "package $p;"; echo "/** generated: same ids as $app_pkg.R */"; echo "public final class R {"
      for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k {}"; done
      echo "}"; } > "$dir/R.java"
  done
fi
# 5. the stand-in for the ad SDK's native library (stubs/native/vigame_standin.c -> $OUT/native/libvigame.so), which
#    gives ANat/CaNat's JNI methods a body on the JVM; built when gcc is there and the source is newer
nat_src="$here/../stubs/native/vigame_standin.c"; nat_lib="$OUT/native/libvigame.so"
if [ -f "$nat_src" ] && command -v gcc >/dev/null && { [ ! -f "$nat_lib" ] || [ "$nat_src" -nt "$nat_lib" ]; }; then
  jhome=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")"); mkdir -p "$OUT/native"
  gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$nat_lib" "$nat_src"
fi
echo "android-prepare: $(echo "$others" | wc -w) extra R packages, $(( ${#res_args[@]} / 2 )) AAR res dirs, R_MODE=$R_MODE"
