#!/usr/bin/env bash
# Resource pipeline of the Maven build: the AndroidX AARs' classes into target/classes, the AARs' and
# the app's resources compiled and linked by Debian's aapt2 against framework-res.apk, keeping the ids of
# the committed R.java, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PAQUETE=com.rennevan.canariasrecycling_gestiondecontenedores
R_APP=src/main/java/${PAQUETE//.//}/R.java
rm -rf $T/aar $T/aapt $T/generated-sources/aapt
mkdir -p $T/aar $T/aapt $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools

bibliotecas=() paquetes=()
for aar in $T/aars/*.aar; do
  nombre=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d $T/aar/$nombre
  [ -f $T/aar/$nombre/classes.jar ] && unzip -q -o $T/aar/$nombre/classes.jar -d $T/classes
  if [ -d $T/aar/$nombre/res ] && [ -n "$(ls -A $T/aar/$nombre/res)" ]; then
    aapt2 compile --dir $T/aar/$nombre/res -o $T/aapt/$nombre.zip
    bibliotecas+=(-R $T/aapt/$nombre.zip)
    paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$nombre/AndroidManifest.xml | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip

# stable ids from the committed R.java: "package:type/name = 0x7f......"
awk -v p=$PAQUETE '
  /public static final class/ { tipo = $5 }
  /public static (final )?int/ { sub(/ final/, ""); sub(/;/, "", $6); n = $4; if (tipo == "style") gsub(/_/, ".", n)
                        printf "%s:%s/%s = 0x%08x\n", p, tipo, n, $6 }' $R_APP > $T/aapt/stable-ids.txt

extra=$(IFS=:; echo "${paquetes[*]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${bibliotecas[@]}" $T/aapt/app.zip --extra-packages "$extra" \
  --stable-ids $T/aapt/stable-ids.txt --java $T/generated-sources/aapt -o $T/resources.ap_
rm -f $T/generated-sources/aapt/${PAQUETE//.//}/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PAQUETE
PROPS
