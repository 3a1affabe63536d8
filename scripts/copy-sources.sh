#!/usr/bin/env bash
# copy-sources.sh SRC DEST LIST -- writes the source tree that kotlinc and javac read: a copy of
# SRC less the first-commit files that LIST keeps out of the build (kotlin-maven-plugin has no
# excludes). LIST: one path from the repo root per line, then " -- " and the reason; # comments.
set -euo pipefail
src=$1 dest=$2 list=$3
root=$(cd "$(dirname "$list")/.." && pwd)
rm -rf "$dest" && mkdir -p "$dest"
cp -a "$src/." "$dest/"
n=0
while IFS= read -r f; do
  [ -f "$root/$f" ] || { echo "copy-sources.sh: $list names $f, which does not exist" >&2; exit 1; }
  rm -f "$dest/${f#src/main/java/}"
  n=$((n + 1))
done < <(sed -e '/^[[:space:]]*#/d' -e 's/[[:space:]]*--.*$//' -e '/^[[:space:]]*$/d' "$list")
echo "copy-sources.sh: $n first-commit files left out of the build ($list)"
