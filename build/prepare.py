#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources).

What the Android Gradle plugin would do, in the plainest form that Maven and Debian's aapt allow:
- unpacks each AAR that Maven copied to <target>/aars and puts its classes on the class path
  (<target>/classes);
- writes a copy of each AAR's res/ that Debian's aapt (API 29 framework) can link;
- links the app's res/ with them into <target>/app-res.apk and writes R for the app and an R for
  each library package (from the library's own R.txt, with the app's ids);
- lays out the sources to compile in <target>/src-app: every file under src/main/java and stubs/
  but those that build/excluded.txt names;
- writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_PACKAGE = 'com.obrinex.cropvideo'
MAX_API = 29
ANDROID = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2'),
                    ('aapt', 'http://schemas.android.com/aapt')):
    ET.register_namespace(prefix, uri)


def stale(out, *inputs):
    if not os.path.exists(out):
        return True
    t = os.path.getmtime(out)
    return any(os.path.getmtime(i) > t for i in inputs)


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(aars, name)
        out = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if stale(stamp, aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.startswith('META-INF/') or member.startswith('META-INF/services/') \
                                    or member.endswith('.kotlin_module'):
                                z.extract(member, classes)
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))


def api_of(folder):
    for q in folder.split('-')[1:]:
        m = re.fullmatch(r'v(\d+)', q)
        if m:
            return int(m.group(1))
    return 0


def filter_res(lib, known):
    """Writes <target>/res/<lib>/ from the AAR's res/ in a form that aapt 10 links."""
    src = os.path.join(lib, 'res')
    out = os.path.join(TARGET, 'res', os.path.basename(lib))
    if not os.path.isdir(src):
        return None, set()
    stamp = os.path.join(out, '.filtered')
    missing = set()
    macros = {}
    folders = [f for f in sorted(os.listdir(src)) if api_of(f) <= MAX_API]
    for f in folders:
        if f.startswith('values'):
            for x in os.listdir(os.path.join(src, f)):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                     open(os.path.join(src, f, x), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()

    def fix_text(text):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    if not stale(stamp, os.path.join(lib, '.unpacked'), __file__):
        return out, set(l.strip() for l in open(stamp) if l.strip())
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for f in folders:
        os.makedirs(os.path.join(out, f), exist_ok=True)
        for x in os.listdir(os.path.join(src, f)):
            path = os.path.join(src, f, x)
            dest = os.path.join(out, f, x)
            if not x.endswith('.xml'):
                shutil.copy(path, dest)
                continue
            text = fix_text(open(path, encoding='utf-8').read())
            if f.startswith('values'):
                text = filter_values(text, known, missing)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
            open(dest, 'w', encoding='utf-8').write(text)
    with open(stamp, 'w') as s:
        s.write('\n'.join(sorted(missing)))
    return out, missing


def filter_values(text, known, missing):
    root = ET.fromstring(text.encode('utf-8'))
    for child in list(root):
        tag = child.tag
        if tag == 'macro':
            root.remove(child)
        elif tag == 'id':
            child.tag = 'item'
            child.set('type', 'id')
        elif tag == 'dimen' and (child.text or '').strip().endswith('%'):
            child.tag = 'item'
            child.set('type', 'dimen')
            child.set('format', 'fraction')
        elif tag == 'declare-styleable':
            seen = set()
            for attr in list(child):
                name = attr.get('name', '')
                if name in seen:
                    child.remove(attr)
                    continue
                seen.add(name)
                if name.startswith('android:'):
                    for k in list(attr.attrib):
                        if k != 'name':
                            del attr.attrib[k]
                    for sub in list(attr):
                        attr.remove(sub)
                    if name[8:] not in known:
                        # A framework attribute that API 29 lacks: a stand-in attribute whose
                        # R.styleable field keeps the name that the library's code reads.
                        attr.set('name', 'android_' + name[8:])
                        missing.add(name[8:])
        elif tag == 'style':
            for item in list(child):
                name = item.get('name', '')
                if name.startswith('android:') and name[8:] not in known:
                    child.remove(item)
        elif tag == 'attr' and child.get('name', '').startswith('android:') \
                and child.get('name')[8:] not in known:
            root.remove(child)
    return ET.tostring(root, encoding='unicode')


def link(libs):
    known = framework_attrs()
    res_dirs, missing, packages = [], set(), []
    for lib in libs:
        out, miss = filter_res(lib, known)
        missing |= miss
        if out:
            res_dirs.append(out)
        man = os.path.join(lib, 'AndroidManifest.xml')
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(man) and os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
            packages.append((pkg, rtxt))
    stub = os.path.join(TARGET, 'res', '_framework_stubs', 'values')
    os.makedirs(stub, exist_ok=True)
    with open(os.path.join(stub, 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            '<attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n'
            % a for a in sorted(missing)) + '</resources>\n')
    res_dirs.append(os.path.dirname(stub))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--output-text-symbols', symbols, '-J', gen, '-F', os.path.join(TARGET, 'app-res.apk')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    write_library_r(packages, os.path.join(symbols, 'R.txt'), gen)


def parse_rtxt(path):
    fields = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            fields[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return fields


def write_library_r(packages, app_rtxt, gen):
    app = parse_rtxt(app_rtxt)
    by_pkg = {}
    for pkg, rtxt in packages:
        if pkg == APP_PACKAGE:
            continue
        by_pkg.setdefault(pkg, {}).update(parse_rtxt(rtxt))
    for pkg, fields in by_pkg.items():
        types = {}
        for (rtype, name), (jtype, value) in fields.items():
            jtype, value = app.get((rtype, name), (jtype, value))
            types.setdefault(rtype, []).append('    public static %s %s = %s;\n' % (jtype, name, value))
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for rtype in sorted(types):
                f.write('  public static final class %s {\n%s  }\n' % (rtype, ''.join(sorted(types[rtype]))))
            f.write('}\n')


def source_farm():
    farm = os.path.join(TARGET, 'src-app')
    shutil.rmtree(farm, ignore_errors=True)
    excluded = set()
    listing = os.path.join(ROOT, sys.argv[2] if len(sys.argv) > 2 else 'build/excluded.txt')
    if os.path.exists(listing):
        excluded = {l.split('#')[0].strip() for l in open(listing)} - {''}
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for dirpath, _, files in os.walk(base):
            for f in files:
                path = os.path.join(dirpath, f)
                rel = os.path.relpath(path, ROOT)
                if not f.endswith(('.java', '.kt')) or rel in excluded:
                    continue
                dest = os.path.join(farm, top.replace('/', '_'), os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(TARGET, 'app-res.apk'), APP_PACKAGE))


if __name__ == '__main__':
    link(unpack_aars())
    source_farm()
    test_config()
