# Unpacks the AARs' classes, makes R and the resource apk.
set -e
cd target
mkdir -p r classes test-classes
res=() packages=com.zhaofan.im
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  case $aar in aar/androidx.test*) unzip -qo "$dir/classes.jar" -d test-classes; continue;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  fi
done
rm -rf classes/META-INF test-classes/META-INF
aapt p -fm --auto-add-overlay -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.apk --extra-packages "$packages"
