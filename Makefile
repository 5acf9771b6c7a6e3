build:
	mkdir -p target/classes
	javac -d target/classes $$(find src/main/java -name "*.java")
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/res.ap_

test: build
	java -cp target/classes src/test/java/com/google/android/gms/RStringTest.java
