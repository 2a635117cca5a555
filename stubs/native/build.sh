#!/bin/sh
# Builds the JNI stand-ins (arbrea_kit, softargmax) with gcc for the machine this runs on, into $1,
# against the JNI headers of the JDK at $2. Run by the build (pom.xml, exec "native-stubs").
set -e
out="$1"; jdk="$2"; src="$(dirname "$0")"
mkdir -p "$out"
for lib in softargmax arbrea_kit; do
  gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$lib.so" "$src/$lib.c" -lm
done
