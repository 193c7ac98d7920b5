#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. For each AAR listed (Maven resolution order) in
# target/aar/aars.txt: unpack it, copy classes.jar + libs/*.jar into target/classes, and collect
# its res/ and package. Then link src/main/res + all AAR res/ with Debian's aapt against
# framework-res (API 29): R.java for the app and every AAR package that has an R.txt, and the
# resource apk that Robolectric loads (test_config.properties).
# Old AARs that still reference android.support.* are first run through Jetifier (build/Jetify.java).
# Usage: aar-aapt.sh BASEDIR BUILD_DIR LOCAL_REPO ANDROID_ALL_JAR LIBRARY_R_MODE OWN_PACKAGES JETIFIER_CLASSPATH
#   OWN_PACKAGES: the app's other R packages (a:b:c), written by aapt with every symbol
#   LIBRARY_R_MODE: extra-packages (aapt --extra-packages: every symbol in every library R)
#                 | rtxt (each library R holds only the symbols of its own R.txt, aapt's values; much faster)
set -euo pipefail
basedir=$1 build=$2 repo=$3 android_all=$4 r_mode=$5 own_pkgs=$6 jetifier_cp=$7
framework=/usr/share/android-framework-res/framework-res.apk
[ -x /usr/bin/aapt ] && [ -f $framework ] && command -v unzip >/dev/null || {
  echo "aar-aapt: run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# AARs are built with aapt2, which accepts some values syntax that aapt (v1) rejects; rewrite it.
patch_res() {
  [ "${AAPT_PATCH:-1}" = 1 ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?#<attr name="\2"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  if grep -rqs '<macro ' "$1"; then   # aapt2 <macro>: expand @macro/x references, drop definitions
    find "$1" -path '*/values*/*.xml' -exec cat {} + | perl -0777 -ne \
      'print "$1\t$2\n" while /<macro name="([^"]+)">\s*(.*?)\s*<\/macro>/gs' > "$1/../macros.tsv"
    M="$1/../macros.tsv" find "$1" -name '*.xml' -exec perl -0777 -pi -e 'BEGIN { local $/ = "\n"; open F, "<", $ENV{M};
      while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
      1 while s/\@macro\/([\w.]+)/$m{$1}/g; s/[ \t]*<macro name="[^"]+">.*?<\/macro>\s*\n?//gs' {} +
  fi
}

classes=$build/classes
mkdir -p "$classes"

# kotlinc's view of src/main/java: a tree of links less the files that the pom excludes from javac.
kt=$build/kotlin-src
rm -rf "$kt" && cp -rs "$basedir/src/main/java" "$kt"
sed -n 's#^ *<exclude>\(.*\.\(kt\|java\)\)</exclude>.*#\1#p' "$basedir/pom.xml" | while read -r f; do rm -f "$kt/$f"; done
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$basedir/src/main/AndroidManifest.xml" | head -1)
res_args=(-S "$basedir/src/main/res")          # the first -S wins; later ones are overlays
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
pkgs=() rtxt=()
IFS=: read -ra aars < "$build/aar/aars.txt" || true   # (no trailing newline)
jetify=()                                           # non-androidx AARs built against the support library
for aar in "${aars[@]}"; do
  case ${aar#"$repo"/} in androidx/*|com/google/android/material/*) continue;; esac
  unzip -p "$aar" classes.jar > "$build/aar/probe.jar" || continue
  if unzip -p "$build/aar/probe.jar" | grep -a 'android/support/' >/dev/null; then  # no -q: pipefail
    jetify+=("$aar" "$build/aar/jetified/$(basename "$aar")"); fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  echo "aar-aapt: jetifying $((${#jetify[@]} / 2)) AARs"; mkdir -p "$build/aar/jetified"
  java -cp "$jetifier_cp" "$basedir/build/Jetify.java" "${jetify[@]}"
fi
for aar in "${aars[@]}"; do
  rel=${aar#"$repo"/}; d=$build/aar/${rel%/*}      # target/aar/<group path>/<artifact>/<version>
  src=$aar; [ -f "$build/aar/jetified/$(basename "$aar")" ] && src=$build/aar/jetified/$(basename "$aar")
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$src" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # META-INF/*.kotlin_module stay: kotlinc needs them
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); patch_res "$d/res"; fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  [ -s "$d/R.txt" ] || continue                    # library uses no resources: no R class
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] || continue
  if [ -f "$basedir/src/main/java/${pkg//.//}/R.java" ]; then
    echo "aar-aapt: $pkg has a checked-in R.java; not generating one" >&2; continue; fi
  [[ " ${pkgs[*]-} " == *" $pkg "* ]] || { pkgs+=("$pkg"); rtxt+=("$d/R.txt"); }
done

rm -rf "$classes"/META-INF/{MANIFEST.MF,*.SF,*.RSA,*.DSA,versions} "$classes/module-info.class"

# framework-res is API 29; androidx.core >= 1.7 uses android:lStar (API 31), Material 1.5+ uses
# @android:color/system_* (API 31), ... Give aapt a second "android" package (id 0x01) holding every
# public attr/color/dimen/... of android-all's android.R that framework-res 29 lacks, at its real id
# (placeholder values: only the ids end up in the linked apk; Robolectric has the real framework).
supp=$build/aapt/framework-supplement
if [ ! -f "$supp.apk" ]; then
  mkdir -p "$supp/res/values"
  echo '<manifest package="android"/>' > "$supp/AndroidManifest.xml"
  aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' \
    > "$supp/api29.txt"
  javap -constants -cp "$android_all" 'android.R$attr' 'android.R$id' 'android.R$string' 'android.R$dimen' \
      'android.R$color' 'android.R$drawable' 'android.R$integer' 'android.R$bool' | awk -v known="$supp/api29.txt" '
    BEGIN { while ((getline l < known) > 0) k[l] = 1; print "<resources>"
            v["string"] = "x"; v["dimen"] = "0dp"; v["color"] = v["drawable"] = "#0000"; v["integer"] = "0"; v["bool"] = "false"
            any = " format=\"reference|string|integer|boolean|color|float|dimension|fraction\"" }
    / class android\.R\$/ { t = $0; sub(/.*android\.R\$/, "", t); sub(/ .*/, "", t) }
    $6 == "=" && !((t "/" $5) in k) { id = $7; sub(";", "", id)
      if (t == "attr") printf "  <attr name=\"%s\"%s/>\n", $5, any
      else if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", $5
      else printf "  <item type=\"%s\" name=\"%s\">%s</item>\n", t, $5, v[t]
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, $5, id }
    END { print "</resources>" }' > "$supp/res/values/values.xml"
  aapt package -f -x -M "$supp/AndroidManifest.xml" -S "$supp/res" -F "$supp.apk"
fi

out=$build/generated-sources/r
rm -rf "$out" && mkdir -p "$out"
echo "aar-aapt: ${#aars[@]} AARs, $((${#res_args[@]} / 2)) res dirs, R for $app_pkg + ${#pkgs[@]} packages"
extra_pkgs=$own_pkgs; [ "$r_mode" = extra-packages ] && [ ${#pkgs[@]} -gt 0 ] && extra_pkgs="$own_pkgs:$(IFS=:; echo "${pkgs[*]}")"
extra=(--extra-packages "$extra_pkgs")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$basedir/src/main/AndroidManifest.xml" -I "$framework" -I "$supp.apk" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$out" "${extra[@]}" --output-text-symbols "$build/aapt" -F "$build/resources.ap_" 2> "$build/aapt/aapt.log" \
  || { grep -v -e '^ResourceType W' -e '^warning: Package not found' "$build/aapt/aapt.log" >&2; exit 1; }
grep -v -e '^ResourceType W' -e '^warning: Package not found' "$build/aapt/aapt.log" >&2 || true

# rtxt mode: each library's R = the symbols its own R.txt lists, with the values aapt gave them (like AGP).
[ "$r_mode" = rtxt ] || exit 0
for i in "${!pkgs[@]}"; do
  mkdir -p "$out/${pkgs[$i]//.//}"
  awk -v pkg="${pkgs[$i]}" '
    FNR == NR { k = $2 " " $3; decl[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3 } !(k in val) { miss++ } (k in val) && !(k in done) { done[k] = 1; if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " decl[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}"; if (miss) print "aar-aapt: " pkg ": " miss " R.txt symbols not linked" > "/dev/stderr" }' "$build/aapt/R.txt" "${rtxt[$i]}" > "$out/${pkgs[$i]//.//}/R.java"
done
