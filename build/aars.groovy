// Build step (initialize): unzips every resolved AAR into target/aars/<artifactId>/, points the
// Maven artifact at its classes.jar so javac, kotlinc and surefire see it, and copies its res/
// into target/aar-res/<artifactId>/ rewritten into forms that Debian's aapt (v1) can link.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
handler.extension = 'aar'

def known = null
def knownAttrs = { ->
    if (known == null) {
        known = [] as Set
        def out = ['aapt', 'dump', 'resources', project.properties['framework.res']].execute().text
        out.eachLine { l ->
            def m = l =~ /spec resource 0x01[0-9a-f]{6} android:attr\/(\w+)/
            if (m.find()) known << m.group(1)
        }
    }
    known
}
def knownColors = null
def frameworkColors = { ->
    if (knownColors == null) {
        knownColors = [] as Set
        ['aapt', 'dump', 'resources', project.properties['framework.res']].execute().text.eachLine { l ->
            def m = l =~ /spec resource 0x01[0-9a-f]{6} android:color\/(\w+)/
            if (m.find()) knownColors << m.group(1)
        }
    }
    knownColors
}

def rewrite = { File f, Map macros ->
    def t = f.getText('UTF-8')
    def o = t
    // <id name="x"/> -> <item type="id" name="x"/>
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    // macros inline
    macros.each { k, v -> t = t.replace('@macro/' + k, v) }
    t = t.replaceAll(/(?s)<macro\s+name="[^"]+">.*?<\/macro>\s*/, '')
    // forward @id/ references become @+id/
    t = t.replaceAll(/"@id\//, '"@+id/')
    // percentage dimens become fractions
    t = t.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    // android: attrs inside declare-styleable: drop format; unknown ones become local android_X
    t = t.replaceAll(/<attr\b([^>]*?)\bname="android:(\w+)"([^>]*?)(\/?>)/) { all, pre, name, post, end ->
        def rest = (pre + post).replaceAll(/\s+/, ' ').trim()
        if (!knownAttrs().contains(name)) return '<attr name="android_' + name + '" format="reference|float|dimension|color|string|integer|boolean"' + end
        return '<attr name="android:' + name + '"' + (rest ? ' ' + rest.replaceAll(/\s*format="[^"]*"/, '') : '') + end
    }
    // style items with unknown android: attrs are dropped
    t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*>.*?<\/item>\s*/) { all, name ->
        knownAttrs().contains(name) ? all : ''
    }
    t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name ->
        (knownAttrs().contains(name) || name == 'name' || name == 'id') ? all : ''
    }
    // unknown system colours -> neutral
    t = t.replaceAll(/@android:color\/(\w+)/) { all, name ->
        frameworkColors().contains(name) ? all : '#FF808080'
    }
    if (t != o) f.setText(t, 'UTF-8')
}

def resDirs = []
def packages = []
def libs = []
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    def dir = new File(target, 'aars/' + a.artifactId)
    if (a.file.name.endsWith('.aar')) {
        if (!dir.exists()) ant.unzip(src: a.file, dest: dir)
        def classes = new File(dir, 'classes.jar')
        a.file = classes
    }
    a.artifactHandler = handler
    def libDir = new File(dir, 'libs')
    if (libDir.isDirectory()) libDir.eachFile { libs << it.absolutePath }
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    if (res.isDirectory() && res.list().length > 0) {
        def out = new File(target, 'aar-res/' + a.artifactId)
        if (!out.exists()) {
            ant.copy(todir: out) { fileset(dir: res) }
            def macros = [:]
            out.eachFileRecurse { f ->
                if (f.name.endsWith('.xml')) {
                    (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)">(.*?)<\/macro>/).each { all, k, v -> macros[k] = v.trim() }
                }
            }
            out.eachFileRecurse { f -> if (f.name.endsWith('.xml')) rewrite(f, macros) }
        }
        resDirs << out.absolutePath
    }
}
project.properties['aar.resdirs'] = resDirs.join(',')
project.properties['aar.packages'] = packages.unique().join(':')
project.properties['aar.libs'] = libs.join(',')
