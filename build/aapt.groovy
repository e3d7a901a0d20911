// Build step (generate-sources): one aapt call makes R for the app and every library package,
// and the resource APK that Robolectric loads.
def target = project.build.directory
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml",
           '-I', project.properties['framework.res'],
           '-S', "${project.basedir}/src/main/res"]
project.properties['aar.resdirs'].split(',').findAll { it }.each { cmd << '-S' << it }
def pkgs = project.properties['aar.packages']
if (pkgs) cmd << '--extra-packages' << pkgs
cmd += ['-J', gen.absolutePath, '-F', "${target}/resources.ap_",
        '--min-sdk-version', '21', '--target-sdk-version', '34']
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)
project.addCompileSourceRoot(gen.absolutePath)
