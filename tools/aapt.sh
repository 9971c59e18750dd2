#!/bin/bash
# Run by Maven (generate-sources): unpacks each AAR (Maven puts none on a class path) and its classes into
# target/classes, then compiles the app's and the libraries' resources with Debian's aapt into target/app.ap_
# (which Robolectric loads) and R.java.
set -e
cd "$(dirname "$0")/.."
T=target; GEN=$T/generated-sources/r
mkdir -p $T/classes $GEN
S=(); P=()
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d $d ]; then
    unzip -qo $a classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  fi
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    S+=(-S $d/res); P+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)")
  fi
done
python3 tools/aapt-fixres.py $T/aar
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $GEN -F $T/app.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
