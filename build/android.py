#!/usr/bin/env python3
"""Build step of pom.xml (generate-sources).

Copies the res of every library that build/ unpacked (build/target/aar/*) with the fixes that Debian's aapt (aapt1) needs, then
   compiles the app's res with them into R classes for the app and every library package, and into the resource
   package that Robolectric reads through com/android/tools/test_config.properties.

Usage: android.py <project dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.zenrato.shachi'


def grey(tone):
    level = round(255 * (1000 - int(tone)) / 1000)
    return '#FF%02X%02X%02X' % (level, level, level)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_library_res(res, dst):
    ids_used, ids_declared = set(), set()  # aapt1 takes @id/x only after x is declared
    for folder, _, files in os.walk(res):
        kind = os.path.basename(folder)
        if kind.startswith('navigation'):
            continue
        for name in files:
            path = os.path.join(folder, name)
            out = os.path.join(dst, os.path.relpath(path, res))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if kind.startswith('values'):
                text = fix_values(text)
            text = re.sub(r'@android:color/system_[a-z]+\d?_(\d+)', lambda m: grey(m.group(1)), text)
            ids_used.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
            ids_declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)
    missing = sorted(ids_used - ids_declared)
    if missing:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'aapt_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in missing))


def resources(project, target):
    libraries, packages = [], []
    for aar in sorted(glob.glob(os.path.join(project, 'build', 'target', 'aar', '*'))):
        with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(target, 'aar-res', os.path.basename(aar))
        shutil.rmtree(dst, ignore_errors=True)
        copy_library_res(res, dst)
        libraries.append(dst)
        packages.append(package)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', os.path.join(project, 'src/main/res')]
    for library in libraries:
        command += ['-S', library]
    command += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages))),
                '-I', FRAMEWORK, '-J', gen, '-F', apk]
    subprocess.run(command, check=True)
    assets = os.path.join(target, 'assets')
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (apk, manifest, assets, PACKAGE))


if __name__ == '__main__':
    target = os.path.join(sys.argv[1], 'target')
    resources(sys.argv[1], target)
