#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
pkgs=com.getcapacitor.android
mkdir -p target/r
for a in $d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  v=$x/res/values/values.xml
  [ -f $v ] || continue
  sed -i 's/<id /<item type="id" /' $v
  res+=(-S $x/res)
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res "${res[@]}" \
  -A src/main/assets -A $c/assets -I $d/android-all-*.jar -m -J target/r --extra-packages $pkgs -F target/res.ap_
javac -d target/classes -cp "target/classes:$d/*" $(find $c/java target/r -name '*.java' ! -path '*evdanix*')
mvn -q test
