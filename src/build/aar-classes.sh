#!/bin/bash
# Maven puts no AAR on a classpath: this unpacks each AAR's classes into target/classes and
# compiles the R classes that they use from its R.txt, giving each resource a distinct 0x7f id.
set -e
cd target
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" classes.jar R.txt AndroidManifest.xml -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  mkdir -p "r/${p//.//}"
  cp "$d/R.txt" "r/${p//.//}/R.txt"
done
awk 'FNR == 1 {
  if (out) { print "}}" > out; close(out) }
  out = FILENAME; sub(/txt$/, "java", out); p = FILENAME; sub(/^r\//, "", p); sub(/\/R.txt$/, "", p); gsub(/\//, ".", p)
  print "package " p "; public final class R {" > out; t = ""
}
$2 != t { if (t) print "}" > out; t = $2; print "public static final class " t " {" > out }
$1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "public static final int[] " $3 " = " v ";" > out; next }
$2 == "styleable" { print "public static final int " $3 " = " $4 ";" > out; next }
{ k = $2 " " $3; if (!(k in id)) id[k] = 2130706432 + ++n; print "public static final int " $3 " = " id[k] ";" > out }
END { if (out) print "}}" > out }' $(find r -name R.txt -size +0)
javac -nowarn -d classes $(find r -name R.java)
