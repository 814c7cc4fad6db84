set -e
mkdir -p target
awk -F'[ ;=]+' '/class /{t=$6} /int /{printf "com.ralnerex.science16308:%s/%s = 0x%x\n",t,$5,$6}' src/main/java/com/ralnerex/science16308/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
mvn -q test-compile
cd target/test-classes && jar xf ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar && jar xf classes.jar && cd ../..
mvn test
