# Links the resources under R's ids, then starts MainActivity under Robolectric.
set -e
mvn -q test-compile
awk '/class [a-z]/{t=$5}/int /{printf "com.sellerex.books23712:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books23712/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I `find ~/.m2 -name 'android-all-14*.jar'` --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p `find ~/.m2 -name 'monitor-*.aar'` classes.jar >target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
