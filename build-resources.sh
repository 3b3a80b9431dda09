#!/bin/sh
# Turns the aar dependencies (copied to target/aar by maven-dependency-plugin) into classes and an
# R class: unpacks each aar and its classes.jar, then lets aapt compile the app's and the libraries'
# resources into target/resources.ap_ and target/generated-sources/r. Run by mvn (generate-sources).
set -e
FRAMEWORK_RES="$1"
mkdir -p target/classes target/generated-sources/r
RES_ARGS=""
PACKAGES=""
for AAR in target/aar/*.aar; do
  DIR="${AAR%.aar}"
  rm -rf "$DIR"
  unzip -q -o "$AAR" -d "$DIR"
  if [ -f "$DIR/classes.jar" ]; then
    unzip -q -o "$DIR/classes.jar" -d target/classes -x 'META-INF/*'
  fi
  if [ -d "$DIR/res" ] && [ -n "$(ls -A "$DIR/res")" ]; then
    RES_ARGS="$RES_ARGS -S $DIR/res"
    PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$DIR/AndroidManifest.xml" | head -1)
    PACKAGES="${PACKAGES:+$PACKAGES:}$PKG"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS \
  -I "$FRAMEWORK_RES" -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$PACKAGES"
