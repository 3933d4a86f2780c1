#!/usr/bin/env bash
# Compiles everything in one javac run -- src/main/java,
# stubs/ and R made afresh by aapt -- and lists the errors by file. It writes nothing outside a temp
# dir but target/compile-all.log, so several runs may go at once.
# Usage: tools/compile-all.sh [path-part ...]   (only errors in files whose path holds one of the parts)
set -u
cd "$(dirname "$0")/.."
if [ ! -s target/cp.txt ] || [ ! -d target/aar ]; then
    mvn -q -B initialize dependency:build-classpath -Dmdep.outputFile=target/cp.txt >&2 || exit 1
fi
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
aars=$(ls -d target/aar/*/)
pkgs=$(for d in $aars; do [ -s "$d/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"; done | tr '\n' ':')
res=$(for d in $aars; do [ -d "$d/res" ] && printf -- '-S %s ' "$d/res"; done)
assets=$(for d in $aars; do [ -d "$d/assets" ] && printf -- '-A %s ' "$d/assets"; done)
mkdir -p "$tmp/r" "$tmp/classes"
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
        -A src/main/assets $assets -J "$tmp/r" \
        --extra-packages "com.albenix.gangwantechlibrary:${pkgs%:}" > "$tmp/aapt.log" 2>&1; then
    echo "aapt failed:"; cat "$tmp/aapt.log"; exit 1
fi
cp=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | tr '\n' ':')$(ls target/aar/*/classes.jar target/aar/*/libs/*.jar 2>/dev/null | tr '\n' ':')
lombok=$(tr ':' '\n' < target/cp.txt | grep '/lombok-' | head -1)
find src/main/java stubs "$tmp/r" -name '*.java' > "$tmp/sources"
javac -nowarn -encoding UTF-8 --release 17 -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 \
    -processorpath "$lombok" -cp "$cp" -d "$tmp/classes" @"$tmp/sources" > "$tmp/javac.log" 2>&1
cp "$tmp/javac.log" target/compile-all.log
filter=$(IFS='|'; echo "${*:-.}")
grep -E '^[^ ].*\.java:[0-9]+: error:' "$tmp/javac.log" | grep -E "$filter" > "$tmp/errors" || true
echo "== errors by file (full log: target/compile-all.log) =="
cut -d: -f1 "$tmp/errors" | sort | uniq -c | sort -rn | sed "s#$PWD/##"
echo "== $(wc -l < "$tmp/errors") errors in $(cut -d: -f1 "$tmp/errors" | sort -u | wc -l) files =="
