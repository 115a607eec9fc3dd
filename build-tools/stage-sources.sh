#!/usr/bin/env bash
# Copies src/main/java to <buildDir>/staged-java, leaving out the files listed in build-tools/excluded-sources.txt
# (files that can't compile yet; each entry names the issue that brings it in). The build compiles the copy.
# usage: stage-sources.sh <basedir> <buildDir>
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
BUILD=${2:-$BASEDIR/target}
STAGED=$BUILD/staged-java
rm -rf "$STAGED"; mkdir -p "$STAGED"
cp -r "$BASEDIR/src/main/java/." "$STAGED/"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -f "$STAGED/$path"; n=$((n + 1))
done < "$BASEDIR/build-tools/excluded-sources.txt"
echo "stage-sources: $n file(s) left out (build-tools/excluded-sources.txt)"
