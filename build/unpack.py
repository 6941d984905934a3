#!/usr/bin/env python3
"""Unpacks each AAR in <target>/aar-files into <target>/aar/<name>/ (manifest, res) and puts the classes of its
classes.jar and libs/*.jar into <target>/classes, which the reactor hands on to the app as this module's jar.

Usage: unpack.py <target dir>
"""
import glob
import io
import os
import shutil
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
for aar in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
    out = os.path.join(target, 'aar', os.path.basename(aar)[:-len('.aar')])
    if os.path.isdir(out) and os.path.getmtime(out) >= os.path.getmtime(aar):
        continue
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as archive:
        archive.extractall(out)
        for name in archive.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(archive.read(name))) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if not n.startswith('META-INF/MANIFEST')])
