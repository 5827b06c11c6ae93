# Builds the app and runs its launch test.
set -e
rm -rf build
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=build
cd build
CAP=../node_modules/@capacitor/android/capacitor/src/main
cp -r ../src/main/assets $CAP/assets .
for aar in *.aar; do unzip -qo $aar -d ${aar%.aar}; done
sed -i 's/<id /<item type="id" /' */res/values/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $CAP/res $(printf ' -S %s' */res) \
  -A assets -I android-all-*.jar -J . -F app.apk \
  --extra-packages $(grep -oPh 'package="\K[^"]*' */AndroidManifest.xml | tr '\n' :)com.getcapacitor.android
rm -r studio
JARS=$(ls *.jar */classes.jar | tr '\n' :)
javac -d classes -cp $JARS $(find ../src . $CAP/java -name '*.java')
java -cp classes:../src/test/resources:$JARS org.junit.runner.JUnitCore studio.pridelio.chromacore.MainActivityTest
