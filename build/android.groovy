// build/android.groovy -- run by gmavenplus-plugin (goal execute) in phase generate-sources.
//
// Does what the Android Gradle plugin would do, for a Maven build without the Android SDK:
//  1. resolves the Android libraries listed in the pom property android.dependencies (and their
//     transitive dependencies) the way Gradle does: highest version wins, POM dependencyManagement
//     entries act as version constraints, KMP root modules are replaced by their -android/-jvm part,
//     AARs and jars both allowed;
//  2. unpacks every AAR (also those Maven itself resolved, e.g. androidx.test:monitor from
//     Robolectric) into target/aar/ and puts its classes.jar (plus libs/*.jar) on the compile,
//     runtime and test class paths of this Maven project;
//  3. copies src/main/java into target/filtered-src, leaving out the paths listed in the exclusion
//     file (android.excludes), so that kotlin-maven-plugin and maven-compiler-plugin compile only
//     what is meant to compile; R sources (R.java, R.2.java, R$id.java...) are merged per package
//     into one R with nested classes, compiled into target/r-classes (on the class path);
//  4. merges AndroidManifest.xml with the libraries' manifests, runs aapt (Debian package aapt)
//     against a framework-res.apk to build target/android/resources.ap_ and the app's R.java,
//     and writes R.java for every library package from its R.txt with the final ids;
//  5. writes com/android/tools/test_config.properties so that Robolectric (binary resources mode)
//     loads that resources.ap_, merged manifest and assets.
import groovy.xml.XmlSlurper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Resource
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest

File fileProp(String path) { File f = new File(path); f.absolute ? f : new File(project.basedir, path) }

long t0 = System.currentTimeMillis()
def P = new Properties()   // pom properties, overridden by -Dkey=value on the command line
P.putAll(project.properties); P.putAll(session.userProperties)
File basedir = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File androidDir = new File(target, 'android')
aarRoot.mkdirs(); androidDir.mkdirs()
def timings = [:]
def lap = { String name, long start -> timings[name] = System.currentTimeMillis() - start }

// ---------------------------------------------------------------------------------------------
// 1. Gradle-like resolution of android.dependencies
// ---------------------------------------------------------------------------------------------
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

List<String> mainRoots = (P['android.dependencies'] ?: '').split(/\s+/).findAll { it && !it.startsWith('#') }
// test-only Android libraries (e.g. compose ui-test): resolved together with the main ones (one
// version per module), scope test for what only they bring
List<String> testRoots = (P['android.testDependencies'] ?: '').split(/\s+/).findAll { it && !it.startsWith('#') }
List<String> roots = mainRoots + testRoots
// versions held fixed whatever the graph requests (where a newer release breaks the code's calls)
Map<String, String> pins = (P['android.pins'] ?: '').split(/\s+/).findAll { it && !it.startsWith('#') }
    .collectEntries { def p = it.split(':'); [("${p[0]}:${p[1]}".toString()): p[2]] }
// Coordinates Maven itself resolved (test libraries, android-all, kotlin-stdlib...): they take
// part in "highest version wins" too.
def mavenArtifacts = new LinkedHashSet(project.artifacts)
Map<String, String> mavenVersions = [:]
mavenArtifacts.each { mavenVersions["${it.groupId}:${it.artifactId}".toString()] = it.version }

String stripRange(String v) {
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        v = v.substring(1, v.length() - 1).split(',')[0].trim()
    }
    return v ?: null
}
String maxV(String a, String b) {
    if (a == null) return b
    if (b == null) return a
    return new ComparableVersion(a).compareTo(new ComparableVersion(b)) >= 0 ? a : b
}

Map<String, Object> descCache = [:]
def substitutions = []
def descriptor
descriptor = { String ga, String v ->
    String key = "$ga:$v"
    if (descCache.containsKey(key)) return descCache[key]
    def (g, a) = ga.split(':')
    File pomFile
    try {
        pomFile = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, 'pom', v), repos, 'android')).artifact.file
    } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) {
        // the registry may not serve every version: take the next higher one it lists
        def served = system.resolveVersionRange(repoSession, new VersionRangeRequest(new AetherArtifact(g, a, 'pom', "[${v},)"), repos, 'android')).versions*.toString()
        String alt = served.find { it != v && !(it =~ /-(alpha|beta|rc|dev)/) } ?: served.find { it != v }
        if (alt == null) {
            // a transitive dependency the registry doesn't serve at all (e.g. a test helper a POM lists as compile)
            log.warn("android: ${ga}:${v} is not served and no newer version is listed; left out")
            def none = [deps: [], managed: [], ext: null, version: v]
            descCache[key] = none
            return none
        }
        log.warn("android: ${ga}:${v} is not served; taking ${alt}")
        substitutions << "${ga}:${v} -> ${alt}"
        def d = descriptor(ga, alt)
        descCache[key] = d
        return d
    }
    def pomXml = new XmlSlurper().parse(pomFile)
    String packaging = pomXml.packaging.text() ?: 'jar'
    def res
    try {
        res = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new AetherArtifact(g, a, 'pom', v), repos, 'android'))
    } catch (org.eclipse.aether.resolution.ArtifactDescriptorException e) {
        // a POM that imports a BOM the registry doesn't serve: its own dependency list, versions as written
        log.warn("android: ${ga}:${v}: ${e.message}; reading its POM alone")
        def own = pomXml.dependencies.dependency.findAll { it.optional.text() != 'true' && (it.scope.text() in ['compile', 'runtime', '']) }.collect { d ->
            String dv = d.version.text()
            [ga: "${d.groupId.text()}:${d.artifactId.text()}".toString(), v: dv && !dv.contains('$') ? stripRange(dv) : null, excl: []]
        }
        def d0 = [deps: own, managed: [], ext: packaging == 'pom' ? null : (packaging == 'aar' ? 'aar' : 'jar'), version: v]
        descCache[key] = d0
        return d0
    }
    def deps = []
    res.dependencies.each { d ->
        if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
        def x = d.artifact
        if (x.classifier) return
        deps << [ga: "${x.groupId}:${x.artifactId}".toString(), v: stripRange(x.version),
                 excl: d.exclusions.collect { "${it.groupId}:${it.artifactId}".toString() }]
    }
    def managed = res.managedDependencies.collect { d -> ["${d.artifact.groupId}:${d.artifact.artifactId}".toString(), stripRange(d.artifact.version)] }
    // a Kotlin Multiplatform root module (e.g. androidx.compose.ui:ui:1.7.5) has no artifact of its
    // own: it points at its -android or -jvm part.
    boolean kmpRoot = deps.any { it.ga == "${g}:${a}-android" || it.ga == "${g}:${a}-jvm" }
    String ext = kmpRoot || packaging == 'pom' ? null : (packaging == 'aar' ? 'aar' : 'jar')
    def d = [deps: deps, managed: managed, ext: ext, version: v]
    descCache[key] = d
    return d
}

String cacheKey = (mainRoots + ['--test--'] + testRoots + pins.collect { k, v -> "pin $k:$v" } + mavenVersions.collect { k, v -> "$k:$v" }.sort()).join('\n')
File cacheFile = new File(aarRoot, 'resolved.txt')
List<Map> selectedArtifacts = null
long t1 = System.currentTimeMillis()
if (cacheFile.exists()) {
    def lines = cacheFile.readLines()
    int sep = lines.indexOf('--')
    if (sep >= 0 && lines.subList(0, sep).join('\n') == cacheKey) {
        selectedArtifacts = lines.subList(sep + 1, lines.size()).collect { l ->
            def p = l.split('\t'); [ga: p[0], v: p[1], ext: p[2], file: new File(p[3]), scope: p[4]]
        }
        if (!selectedArtifacts.every { it.file.exists() }) selectedArtifacts = null
    }
}
if (selectedArtifacts == null) {
    Map<String, String> selected = [:]          // ga -> version
    List<String> rootGas = []
    roots.each { c ->
        def p = c.split(':')
        String ga = "${p[0]}:${p[1]}"
        rootGas << ga
        selected[ga] = maxV(selected[ga], p[2])
    }
    Map<String, String> reach = [:]
    boolean changed = true
    int rounds = 0
    while (changed) {
        changed = false
        rounds++
        // walk the graph from the roots with the versions selected so far
        reach = [:]
        Map<String, String> requested = [:]
        def queue = new ArrayDeque(rootGas.collect { [ga: it, excl: [] as Set] })
        while (queue) {
            def n = queue.poll()
            if (reach.containsKey(n.ga)) continue
            String v = pins[n.ga] ?: selected[n.ga]
            def d = descriptor(n.ga, v)
            if (d.version != v) { selected[n.ga] = v = d.version }
            reach[n.ga] = v
            d.deps.each { dep ->
                if (dep.ga in n.excl || dep.v == null) return
                requested[dep.ga] = maxV(requested[dep.ga], dep.v)
                if (!selected.containsKey(dep.ga)) { selected[dep.ga] = dep.v; changed = true }
                queue << [ga: dep.ga, excl: (n.excl + dep.excl) as Set]
            }
        }
        // highest requested version wins; dependencyManagement of reached modules = constraints
        requested.each { ga, v ->
            if (pins[ga]) return
            String nv = maxV(selected[ga], v)
            if (nv != selected[ga]) { selected[ga] = nv; changed = true }
        }
        reach.keySet().each { ga ->
            descriptor(ga, selected[ga]).managed.each { mga, mv ->
                // a constraint on a KMP root (g:a) holds for its -android / -jvm part too
                [mga, mga + '-android', mga + '-jvm'].each { cga ->
                    if (mv && reach.containsKey(cga) && !pins[cga]) {
                        String nv = maxV(selected[cga], mv)
                        if (nv != selected[cga]) { selected[cga] = nv; changed = true }
                    }
                }
            }
        }
        if (rounds > 50) throw new IllegalStateException('android dependency resolution does not converge')
    }
    pins.each { ga, v -> if (selected.containsKey(ga)) selected[ga] = v }
    // Maven's own artifacts win when they are newer (e.g. kotlin-stdlib). Since Kotlin 1.8 the
    // classes of kotlin-stdlib-jdk7/-jdk8 are in kotlin-stdlib, and -common holds no JVM classes.
    def obsolete = ['org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7', 'org.jetbrains.kotlin:kotlin-stdlib-jdk8'] as Set
    def wanted = reach.keySet().findAll { !(it in obsolete) }.findResults { ga ->
        String v = descriptor(ga, selected[ga]).version
        String ext = descriptor(ga, v).ext
        if (ext == null) return null
        if (mavenVersions[ga] && new ComparableVersion(mavenVersions[ga]) >= new ComparableVersion(v)) return null
        def (g, a) = ga.split(':')
        [ga: ga, v: v, ext: ext, req: new ArtifactRequest(new AetherArtifact(g, a, ext, v), repos, 'android')]
    }
    // what the main roots alone reach (with the versions chosen above) is compile scope, the rest test
    def mainReach = [] as Set
    def q2 = new ArrayDeque(mainRoots.collect { [ga: it.split(':')[0] + ':' + it.split(':')[1], excl: [] as Set] })
    while (q2) {
        def n = q2.poll()
        if (!mainReach.add(n.ga)) continue
        descriptor(n.ga, selected[n.ga]).deps.each { dep -> if (!(dep.ga in n.excl) && dep.v != null) q2 << [ga: dep.ga, excl: (n.excl + dep.excl) as Set] }
    }
    def results = system.resolveArtifacts(repoSession, wanted*.req)
    selectedArtifacts = []
    wanted.eachWithIndex { w, i -> selectedArtifacts << [ga: w.ga, v: w.v, ext: w.ext, file: results[i].artifact.file, scope: mainReach.contains(w.ga) ? 'compile' : 'test'] }
    cacheFile.text = cacheKey + '\n--\n' + selectedArtifacts.collect { "${it.ga}\t${it.v}\t${it.ext}\t${it.file}\t${it.scope}" }.join('\n')
    log.info("android: resolved ${selectedArtifacts.size()} libraries in ${rounds} rounds")
}
lap('resolve', t1)

// ---------------------------------------------------------------------------------------------
// 2. AARs onto the class path
// ---------------------------------------------------------------------------------------------
long t2 = System.currentTimeMillis()
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.extension = 'aar'
aarHandler.language = 'java'
def handlers = session.container.lookup(ArtifactHandlerManager)

String newerAttrs = 'lStar'
def unpack = { File aar, File dir ->
    File stamp = new File(dir, '.unpacked')
    String stampText = aar.path + ' rules=6'    // bump when the rewrites below change
    if (stamp.exists() && stamp.lastModified() >= aar.lastModified() && stamp.text == stampText) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    // aapt (v1, Android 10) lacks some newer resource syntax: rewrite it in the unpacked copy
    File resRoot = new File(dir, 'res')
    // qualifiers for API levels above Debian's framework-res.apk (29) name attributes it lacks
    resRoot.listFiles()?.findAll { it.name =~ /-v(3\d|[4-9]\d)$/ }?.each { it.deleteDir() }
    if (resRoot.isDirectory()) {
        Map<String, String> macros = [:]
        def valueFiles = []
        resRoot.eachDirMatch(~/values.*/) { vd -> vd.eachFileMatch(~/.*\.xml/) { valueFiles << it } }
        valueFiles.each { File f ->
            String t = f.getText('UTF-8')
            String fixed0
            // framework attributes newer than Debian's framework-res.apk (API 29)
            fixed0 = t.replaceAll(/(?s)<item\s+name="android:(lStar|${newerAttrs})"[^>]*>.*?<\/item>/, '')
                      .replaceAll(/<attr\s+name="android:(lStar|${newerAttrs})"\s*\/>/, '')
            // <id name="x"/>  ->  <item type="id" name="x"/>
            String fixed = fixed0.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // a format on a framework attribute inside <declare-styleable> (aapt2 ignores it)
            fixed = fixed.replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            // <dimen name="d">30%</dimen>: aapt (v1) wants the fraction format said
            fixed = fixed.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            // <macro name="m">value</macro> (aapt2 31+): collected here, expanded below
            fixed = fixed.replaceAll(/(?s)\s*<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/) { all, String name, String value -> macros[name] = value.trim(); '' }
            if (fixed != t) f.setText(fixed, 'UTF-8')
        }
        def expand = { String v -> int n = 0; while (v.contains('@macro/') && n++ < 10) v = v.replaceAll(/@macro\/([\w.]+)/) { a, String m -> macros[m] ?: a }; v }
        resRoot.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
            if (!f.name.endsWith('.xml') || f.parentFile.name.startsWith('values')) return
            String t = f.getText('UTF-8')
            String fixed = macros ? expand(t) : t
            // a layout may name an id (@id/x) before the element that declares it (@+id/x)
            fixed = fixed.replace('"@id/', '"@+id/')
            if (fixed != t) f.setText(fixed, 'UTF-8')
        }
        valueFiles.each { File f -> String t = f.getText('UTF-8'); if (macros && t.contains('@macro/')) f.setText(expand(t), 'UTF-8') }
    }
    // classes.jar + libs/*.jar -> one jar, so that one Maven artifact = one class path entry
    def extra = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (extra) {
        File merged = new File(dir, 'classes-merged.jar')
        def seen = [] as Set
        new ZipOutputStream(merged.newOutputStream()).withCloseable { zos ->
            ([new File(dir, 'classes.jar')] + extra).each { j ->
                if (!j.exists()) return
                new ZipFile(j).withCloseable { z ->
                    z.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        z.getInputStream(e).withCloseable { zos << it }
                        zos.closeEntry()
                    }
                }
            }
        }
    }
    stamp.text = stampText
}

def libraries = []   // [pkg, dir, ga] of every AAR, in class path order
def newSet = new LinkedHashSet()
def wantedGas = selectedArtifacts*.ga as Set
def addAar = { a, File aarFile ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    unpack(aarFile, dir)
    File jar = new File(dir, 'classes-merged.jar').exists() ? new File(dir, 'classes-merged.jar') : new File(dir, 'classes.jar')
    if (!jar.exists()) { jar = new File(dir, 'classes-empty.jar'); if (!jar.exists()) new ZipOutputStream(jar.newOutputStream()).close() }
    String pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    libraries << [pkg: pkg, dir: dir, ga: "${a.groupId}:${a.artifactId}".toString()]
    return jar
}
mavenArtifacts.each { a ->
    if (wantedGas.contains("${a.groupId}:${a.artifactId}".toString())) return    // replaced by a newer one
    if (a.type == 'aar') {
        File jar = addAar(a, a.file)
        a.file = jar
        a.artifactHandler = aarHandler
    }
    newSet << a
}
selectedArtifacts.each { s ->
    def (g, a) = s.ga.split(':')
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, s.v, s.scope, s.ext, null,
            s.ext == 'aar' ? aarHandler : handlers.getArtifactHandler('jar'))
    art.file = s.ext == 'aar' ? addAar(art, s.file) : s.file
    art.resolved = true
    newSet << art
}
// merged R classes (3b) are compiled into their own directory, which goes on the class path
File rClassesDir = new File(target, 'r-classes')
rClassesDir.mkdirs()
def rArt = new org.apache.maven.artifact.DefaultArtifact(project.groupId, project.artifactId + '-merged-r', project.version, 'compile', 'jar', null, handlers.getArtifactHandler('jar'))
rArt.file = rClassesDir
rArt.resolved = true
newSet << rArt
project.setResolvedArtifacts(newSet)
new File(aarRoot, 'classpath.txt').text = newSet.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.type}:${it.scope}\t${it.file}" }.join('\n') + '\n'
lap('unpack', t2)

// ---------------------------------------------------------------------------------------------
// 3. src/main/java minus the exclusion list -> target/filtered-src
// ---------------------------------------------------------------------------------------------
long t3 = System.currentTimeMillis()
File srcDir = fileProp(P['android.sources'] ?: 'src/main/java')
File filtered = new File(P['filtered.src'])
File exclFile = fileProp(P['android.excludes'] ?: 'build-exclude.txt')
Set<String> excluded = exclFile.exists() ? exclFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def srcPath = srcDir.toPath(), outPath = filtered.toPath()
Set<String> kept = [] as Set
// R classes written by hand or by a decompiler (R.java, R.2.java, R$id.java ...) are merged per
// package into one R class with nested classes (see 3b); they are not compiled as they are.
boolean mergeR = (P['android.mergeR'] ?: 'true') == 'true'
def rClassFile = ~/R(\$\w+)?(\.\d+)?\.java/
List<File> rSources = []
int copied = 0
if (srcDir.exists()) {
    Files.walk(srcPath).withCloseable { st ->
        st.filter { Files.isRegularFile(it) }.forEach { p ->
            String rel = srcPath.relativize(p).toString().replace(File.separatorChar, '/' as char)
            if (excluded.contains(rel)) return
            if (mergeR && (p.fileName.toString() ==~ rClassFile)) { rSources << p.toFile(); return }
            kept << rel
            def o = outPath.resolve(rel)
            if (!Files.exists(o) || Files.getLastModifiedTime(o).toMillis() != Files.getLastModifiedTime(p).toMillis() || Files.size(o) != Files.size(p)) {
                Files.createDirectories(o.parent)
                Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
                copied++
            }
        }
    }
}
int removed = 0
if (filtered.exists()) {
    Files.walk(outPath).withCloseable { st ->
        st.filter { Files.isRegularFile(it) }.toList().each { p ->
            if (!kept.contains(outPath.relativize(p).toString().replace(File.separatorChar, '/' as char))) { Files.delete(p); removed++ }
        }
    }
}
log.info("android: ${kept.size()} source files in ${filtered} (${copied} copied, ${removed} removed, ${excluded.size()} excluded)")
lap('filter-sources', t3)

// ---------------------------------------------------------------------------------------------
// 3b. read the source R classes (R.java, R.2.java, R$id.java ...) of every package into one table.
//     The first-commit R files come from several builds: where they disagree, the value most files
//     hold wins, after each value's type byte is mapped to the type byte most files give that type.
//     Fields assigned in a static {} block are read too. Written out with aapt's symbols in 4c.
// ---------------------------------------------------------------------------------------------
long t3b = System.currentTimeMillis()
def rTable = [:].withDefault { [:].withDefault { [:] } }   // pkg -> type -> name -> [java type, init]
if (rSources) {
    def jc0 = javax.tools.ToolProvider.systemJavaCompiler
    def fm0 = jc0.getStandardFileManager(null, null, java.nio.charset.StandardCharsets.UTF_8)
    def parsed = jc0.getTask(null, fm0, null, ['-proc:none'], null, fm0.getJavaFileObjectsFromFiles(rSources)).parse()
    def occurrences = []   // [pkg, type, name, jt, init]
    def visit
    visit = { String pkg, cls, List<String> path ->
        def names = path + [cls.simpleName.toString()]
        String type = names.join('\$').replaceFirst(/^R\$?/, '')
        Map<String, String> types = [:]
        cls.members.each { m ->
            if (m instanceof com.sun.source.tree.ClassTree) { visit(pkg, m, names); return }
            if (m instanceof com.sun.source.tree.VariableTree) {
                String jt = m.type.toString().replaceAll(/@[\w.]+\s*/, '').trim()
                types[m.name.toString()] = jt
                if (m.initializer != null && type) occurrences << [pkg, type, m.name.toString(), jt, m.initializer.toString()]
            } else if (m instanceof com.sun.source.tree.BlockTree) {
                m.statements.each { s ->
                    if (s instanceof com.sun.source.tree.ExpressionStatementTree && s.expression instanceof com.sun.source.tree.AssignmentTree) {
                        String n = s.expression.variable.toString().replaceFirst(/^.*\./, '')
                        if (type) occurrences << [pkg, type, n, types[n] ?: 'int', s.expression.expression.toString()]
                    }
                }
            }
        }
    }
    parsed.each { cu ->
        String pkg = cu.packageName?.toString() ?: ''
        rTable[pkg].size()
        cu.typeDecls.each { if (it instanceof com.sun.source.tree.ClassTree) visit(pkg, it, []) }
    }
    def num = { String s -> try { Long.decode(s.trim()) } catch (e) { null } }
    // majority type byte per type
    def bytes = [:].withDefault { [:].withDefault { 0 } }
    occurrences.each { o -> Long v = num(o[4]); if (v != null && (v >> 24) == 0x7f) bytes[o[1]][(int) ((v >> 16) & 0xff)]++ }
    def mainByte = bytes.collectEntries { t, c -> [t, c.max { it.value }.key] }
    def votes = [:].withDefault { [:].withDefault { 0 } }
    occurrences.each { o ->
        Long v = num(o[4])
        if (v != null && (v >> 24) == 0x7f && mainByte[o[1]] != null) v = (v & 0xff00ffffL) | ((long) mainByte[o[1]] << 16)
        o[4] = v != null ? String.format('0x%08x', v) : o[4]
        votes["${o[1]} ${o[2]}".toString()][o[4]]++
    }
    def winner = votes.collectEntries { k, c -> [k, c.max { it.value }.key] }
    occurrences.each { o -> rTable[o[0]][o[1]][o[2]] = [o[3], winner["${o[1]} ${o[2]}".toString()]] }
}
// packages whose R the code takes: those with R sources, those named in an import or a qualified
// R.<type> reference, and the package of each file that uses R.<type> without importing an R
Set<String> rPackages = new TreeSet(rTable.keySet())
def rTypes = 'anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml'
def importR = ~/(?m)^\s*import\s+((?:\w+\.)+?)R(?:\.\w+)*\s*;?\s*$/
def qualifiedR = java.util.regex.Pattern.compile("(?<![\\w.])((?:[a-z_]\\w*\\.)+)R\\.(?:${rTypes})\\b")
def bareR = java.util.regex.Pattern.compile("(?<![\\w.])R\\.(?:${rTypes})\\b")
kept.each { rel ->
    if (!(rel.endsWith('.kt') || rel.endsWith('.java'))) return
    String t = new File(filtered, rel).getText('UTF-8')
    boolean imported = false
    t.eachMatch(importR) { all, String p -> rPackages << p[0..-2]; imported = true }
    def m = qualifiedR.matcher(t); while (m.find()) { String p = m.group(1)[0..-2]; if (!p.startsWith('android.')) rPackages << p }
    if (!imported && bareR.matcher(t).find()) {
        def pm = t =~ /(?m)^\s*package\s+([\w.]+)/
        if (pm.find()) rPackages << pm.group(1)
    }
}
rPackages.remove('android')
lap('read-R', t3b)

// ---------------------------------------------------------------------------------------------
// 4. manifest merge, aapt, R classes
// ---------------------------------------------------------------------------------------------
long t4 = System.currentTimeMillis()
String appPkg = P['android.package']
File manifestIn = fileProp(P['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File resDir = fileProp(P['android.res'] ?: 'src/main/res')
File assetsDir = fileProp(P['android.assets'] ?: 'src/main/assets')
File genR = new File(target, 'generated-sources/r')
File mergedManifest = new File(androidDir, 'AndroidManifest.xml')
File apk = new File(androidDir, 'resources.ap_')

// 4a. manifest: the app's, plus each library's <application> children and permissions
def NS = 'http://schemas.android.com/apk/res/android'
def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def appDoc = dbf.newDocumentBuilder().parse(manifestIn)
def appRoot = appDoc.documentElement
if (!appRoot.getAttribute('package')) appRoot.setAttribute('package', appPkg)
def appApp = appRoot.getElementsByTagName('application').item(0)
def declared = [:]
def nodes = appDoc.getElementsByTagName('*')
for (int i = 0; i < nodes.length; i++) { def n = nodes.item(i).getAttributeNS(NS, 'name'); if (n) declared[n] = nodes.item(i) }
libraries.each { lib ->
    File lm = new File(lib.dir, 'AndroidManifest.xml')
    if (!lm.exists()) return
    def doc = dbf.newDocumentBuilder().parse(lm)
    def children = []
    def la = doc.documentElement.getElementsByTagName('application')
    if (la.length) { def cn = la.item(0).childNodes; for (int i = 0; i < cn.length; i++) if (cn.item(i).nodeType == 1) children << [cn.item(i), appApp] }
    def perms = doc.documentElement.childNodes
    for (int i = 0; i < perms.length; i++) { def n = perms.item(i); if (n.nodeType == 1 && n.nodeName.startsWith('uses-permission')) children << [n, appRoot] }
    children.each { pair ->
        def el = pair[0]
        String name = el.getAttributeNS(NS, 'name')
        if (name.startsWith('.')) { name = lib.pkg + name; el.setAttributeNS(NS, 'android:name', name) }
        def imported = appDoc.importNode(el, true)
        // a component that several libraries declare (Firebase's ComponentDiscoveryService) keeps
        // one entry that holds the <meta-data> of all of them, as the platform's manifest merger does
        if (name && declared.containsKey(name)) {
            def have = declared[name]; def cn = imported.childNodes
            for (int i = cn.length - 1; i >= 0; i--) if (cn.item(i).nodeType == 1 && cn.item(i).nodeName == 'meta-data') have.appendChild(cn.item(i))
            return
        }
        if (name) declared[name] = imported
        // ${applicationId} placeholders and tools:* attributes
        def all = [imported]; def sub = imported.getElementsByTagName('*'); for (int i = 0; i < sub.length; i++) all << sub.item(i)
        all.each { e ->
            def attrs = e.attributes
            for (int i = attrs.length - 1; i >= 0; i--) {
                def at = attrs.item(i)
                if (at.namespaceURI == 'http://schemas.android.com/tools') { e.removeAttributeNode(at); continue }
                if (at.value.contains('${applicationId}')) at.value = at.value.replace('${applicationId}', appPkg)
            }
        }
        pair[1].appendChild(imported)
    }
}
def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
tf.transform(new javax.xml.transform.dom.DOMSource(appDoc), new javax.xml.transform.stream.StreamResult(mergedManifest))

// 4b. aapt package: app res first (wins), then libraries in class path order (overlays)
// aapt -I: framework resources. Debian's framework-res.apk is API 29 (no android:lStar, which
// androidx.core >= 1.7 needs) and aapt (v1, Android 10) cannot read the API 35 table of android-all 15,
// so the table of android-all 14 (API 34) is taken: its AndroidManifest.xml + resources.arsc.
String framework = P['android.framework']
if (!framework || !new File(framework).exists()) {
    String coord = P['android.framework.artifact'] ?: 'org.robolectric:android-all:14-robolectric-10818077'
    File fw = new File(androidDir, 'framework-res.apk')
    if (!fw.exists()) {
        def fa = new AetherArtifact(coord.split(':')[0], coord.split(':')[1], 'jar', coord.split(':')[2])
        File allJar = system.resolveArtifact(repoSession, new ArtifactRequest(fa, repos, 'android')).artifact.file
        new ZipFile(allJar).withCloseable { z ->
            new ZipOutputStream(fw.newOutputStream()).withCloseable { zos ->
                ['AndroidManifest.xml', 'resources.arsc'].each { n ->
                    zos.putNextEntry(new ZipEntry(n)); z.getInputStream(z.getEntry(n)).withCloseable { zos << it }; zos.closeEntry()
                }
            }
        }
    }
    framework = fw.path
}
// the old support libraries and ExoPlayer 2 repeat the attributes of androidx / media3 in other formats,
// which aapt refuses: their classes stay on the class path, their resources are left out
def resDirs = [resDir].findAll { it.isDirectory() } + libraries.findAll { !(it.ga.startsWith('com.android.support:') || it.ga.startsWith('com.google.android.exoplayer:')) }
        .collect { new File(it.dir, 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
def cmd = [P['android.aapt'] ?: 'aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', framework, '-F', apk.path,
           '-J', new File(androidDir, 'aapt-r').path, '-m', '--output-text-symbols', androidDir.path,
           '--min-sdk-version', P['android.minSdk'] ?: '21', '--target-sdk-version', P['android.targetSdk'] ?: '35']
if (assetsDir.isDirectory()) cmd += ['-A', assetsDir.path]
resDirs.each { cmd += ['-S', it.path] }
// skip aapt when nothing changed
String aaptKey = cmd.join(' ')
File aaptStamp = new File(androidDir, 'aapt.cmd')
long newest = ([manifestIn] + (resDir.exists() ? resDir.listFiles().collectMany { it.listFiles()?.toList() ?: [] } : [])).collect { it.lastModified() }.max() ?: 0L
boolean aaptNeeded = !(apk.exists() && aaptStamp.exists() && aaptStamp.text == aaptKey && apk.lastModified() >= newest)
if (aaptNeeded) {
    new File(androidDir, 'aapt-r').mkdirs()
    new File(androidDir, 'aapt.sh').text = cmd.collect { "'$it'" }.join(' ') + '\n'
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String out = proc.inputStream.text
    int rc = proc.waitFor()
    if (out.trim()) log.info(out.trim())
    if (rc != 0) throw new IllegalStateException("aapt failed (${rc}); command in ${androidDir}/aapt.sh")
    aaptStamp.text = aaptKey
}
lap('aapt', t4)

// 4c. the R classes, with the final ids from aapt's R.txt: each library package from its R.txt; each
//     package of the app from its R sources (3b), plus every symbol of R.txt that they don't name
long t5 = System.currentTimeMillis()
def symbols = [:].withDefault { [:] }    // type -> name -> [java type, value]
new File(androidDir, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) symbols[m[0][2]][m[0][3]] = [m[0][1], m[0][4]] }
def libPkgs = [:].withDefault { [] as LinkedHashSet }
libraries.each { lib -> File rt = new File(lib.dir, 'R.txt'); if (lib.pkg != appPkg && rt.exists()) libPkgs[lib.pkg].addAll(rt.readLines()) }
// framework attributes newer than API 29 (android:lStar) were taken out of the libraries' res for aapt
// (2.): put them back into each styleable that the library's own R.txt gives them in, at their sorted
// place, so that the libraries' R fields exist and the runtime (API 35), which has them, reads them
libPkgs.each { pkg, lines ->
    def libArrays = [:], libFields = [:].withDefault { [:] }
    lines.each { l ->
        def a = l =~ /^int\[\] styleable (\w+) \{ (.*) \}$/
        if (a) libArrays[a[0][1]] = a[0][2].split(',')*.trim().findAll { it }
        def f = l =~ /^int styleable (\w+) (\d+)$/
        if (f) libFields[f[0][1]] = f[0][2] as int
    }
    libArrays.each { String st, List<String> ids ->
        def cur = symbols['styleable'][st]
        if (cur == null) return
        List<Long> have = cur[1].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it) }
        ids.eachWithIndex { String id, int li ->
            long fid = Long.decode(id)
            if ((fid >> 16) != 0x0101 || have.contains(fid)) return
            String name = libFields.find { n, i -> i == li && n.startsWith(st + '_android_') }?.key
            if (!name || symbols['styleable'].containsKey(name)) return
            int pos = have.findIndexOf { it > fid }
            if (pos < 0) pos = have.size()
            libFields.each { n, i -> def s = symbols['styleable'][n]; if (n.startsWith(st + '_') && s != null && (s[1] as int) >= pos) s[1] = ((s[1] as int) + 1).toString() }
            have.add(pos, fid)
            symbols['styleable'][name] = ['int', pos.toString()]
            symbols['styleable'][st] = ['int[]', '{ ' + have.collect { String.format('0x%08x', it) }.join(', ') + ' }']
        }
    }
}
def rStampFile = new File(androidDir, 'r.inputs')
String rInputs = (rPackages as List).join(',') + '\n' + new File(androidDir, 'R.txt').text.hashCode() + '\n' + rTable.toString().hashCode() + '\nframework-attrs'
if (!(rStampFile.exists() && rStampFile.text == rInputs && rClassesDir.list()?.length)) {
    genR.deleteDir(); genR.mkdirs()
    List<File> rFiles = []
    def writeR = { String pkg, Map types ->
        File out = new File(genR, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.withWriter('UTF-8') { w ->
            w << "/* written by build/android.groovy */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n"
            types.each { type, fields ->
                w << "  public static final class ${type} {\n    private ${type}() {}\n"
                fields.each { name, f -> w << "    public static final ${f[0]} ${name} = ${f[1]};\n" }
                w << "  }\n"
            }
            w << "}\n"
        }
        rFiles << out
    }
    libPkgs.each { pkg, lines ->
        def types = [:].withDefault { [:] }
        lines.each { l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
            if (!m) return
            def s = symbols[m[0][2]][m[0][3]]
            if (s != null) types[m[0][2]][m[0][3]] = s
        }
        writeR(pkg, types)
    }
    (rPackages - libPkgs.keySet()).each { pkg ->
        def types = [:].withDefault { [:] }
        // aapt's id wins for every resource it defines: Debian's aapt (v1) wants attr as the first
        // type, so the first commit's ids (attr at 0x7f04) can't be pinned with a public.xml; the code
        // names ids only through R, so R follows the resources table
        (rTable.containsKey(pkg) ? rTable[pkg] : [:]).each { type, fields ->
            fields.each { name, f -> types[type][name] = (type == 'navigation' ? symbols['xml'][name] : null) ?: symbols[type][name] ?: f }
        }
        symbols.each { type, fields -> fields.each { name, f -> if (!types[type].containsKey(name)) types[type][name] = f } }
        writeR(pkg, types)
    }
    rClassesDir.deleteDir(); rClassesDir.mkdirs()
    def jc = javax.tools.ToolProvider.systemJavaCompiler
    def fm = jc.getStandardFileManager(null, null, java.nio.charset.StandardCharsets.UTF_8)
    def diag = new javax.tools.DiagnosticCollector()
    boolean ok = jc.getTask(null, fm, diag, ['-proc:none', '-nowarn', '--release', P['maven.compiler.release'] ?: '17', '-d', rClassesDir.path], null,
            fm.getJavaFileObjectsFromFiles(rFiles)).call()
    diag.diagnostics.each { log.warn(it.toString()) }
    if (!ok) throw new IllegalStateException('android: R classes do not compile')
    rStampFile.text = rInputs
    log.info("android: ${rFiles.size()} R classes written to ${genR} and compiled into ${rClassesDir}")
}
lap('R', t5)

// ---------------------------------------------------------------------------------------------
// 5. Robolectric: com/android/tools/test_config.properties on the test class path
// ---------------------------------------------------------------------------------------------
File testCfgDir = new File(target, 'generated-test-resources/robolectric')
File cfg = new File(testCfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
if ((P['android.robolectricConfig'] ?: 'true') == 'true') {
    File mergedAssets = assetsDir.isDirectory() ? assetsDir : new File(androidDir, 'assets')
    mergedAssets.mkdirs()
    cfg.text = """android_merged_manifest=${mergedManifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${mergedAssets.absolutePath}
android_custom_package=${appPkg}
"""
    def r = new Resource(); r.directory = testCfgDir.path
    project.addTestResource(r)
} else {
    cfg.delete()
    new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties').delete()
}

log.info("android: ${libraries.size()} AARs, ${resDirs.size()} res dirs; timings ms ${timings} total ${System.currentTimeMillis() - t0}")
