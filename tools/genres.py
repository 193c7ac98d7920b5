#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes the plainest resources that the sources name.

For each R.layout.NAME it writes res/layout/NAME.xml (unless it exists) holding the views that the
files using it look up or bind, with the types they cast them to; every R.id becomes an id in
values/ids.xml; every drawable/mipmap without a file gets a small solid-colour PNG. Values (strings,
colours, styles, styleables) are written by hand in values/*.xml. Run from the project root.
"""
import collections, hashlib, os, re, struct, sys, zlib

SRC = 'src/main/java'
RES = 'src/main/res'
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
CONTAINERS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'FrameLayout', 'SmartRefreshLayout',
              'NestedScrollView', 'ScrollView', 'WebView', 'NoScrollViewPager')

files = {}
for root, _, names in os.walk(SRC):
    for n in names:
        if n.endswith(('.java', '.kt')):
            p = os.path.join(root, n)
            files[p] = open(p, encoding='utf-8').read()


def imports(text):
    m = {}
    for imp in re.findall(r'^import\s+([\w.]+)', text, re.M):
        m[imp.rsplit('.', 1)[-1]] = imp
    return m


def package(text):
    m = re.search(r'^package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def resolve(simple, text, path):
    simple = simple.strip()
    if '.' in simple and simple[0].islower():
        return simple
    outer = simple.split('.')[0]
    imp = imports(text)
    if outer in imp:
        fq = imp[outer] + simple[len(outer):]
    else:
        same = os.path.join(os.path.dirname(path), outer + '.java')
        same_kt = os.path.join(os.path.dirname(path), outer + '.kt')
        if os.path.exists(same) or os.path.exists(same_kt) or (ANDROID_SIMPLE and outer not in ANDROID_SIMPLE):
            fq = package(text) + '.' + simple
        else:
            return simple  # android.widget / android.view / android.webkit
    if '.' in simple:  # nested class: Outer$Inner in XML
        head, tail = fq.rsplit('.' + simple.split('.', 1)[1], 1)[0], simple.split('.', 1)[1]
        fq = head + '$' + tail.replace('.', '$')
    for p in ANDROID_PKGS:
        if fq.startswith(p) and fq.count('.') == 2:
            return fq[len(p):]
    return fq


own_missing = set()
ANDROID_SIMPLE = set()
_jar = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                          'android-all-15-robolectric-14663667-2.jar')
if os.path.exists(_jar):
    import zipfile
    for n in zipfile.ZipFile(_jar).namelist():
        m = re.match(r'android/(widget|view|webkit)/([A-Z]\w*)\.class$', n)
        if m:
            ANDROID_SIMPLE.add(m.group(2))
TYPE_PATTERNS = [
    r'findRequiredViewAsType\(\s*\w+,\s*R\.id\.(\w+),\s*"[^"]*",\s*([\w.]+)\.class',
    r'castView\(\s*\w+,\s*R\.id\.(\w+),\s*"[^"]*",\s*([\w.]+)\.class',
    r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?([\w.]+)\s+\w+',
    r'findViewById<([\w.]+)>\(\s*R\.id\.(\w+)',
    r'getView<([\w.]+)>\(\s*R\.id\.(\w+)',
]


def view_types(text, path):
    types = {}
    for i, pat in enumerate(TYPE_PATTERNS):
        for m in re.finditer(pat, text):
            rid, t = (m.group(2), m.group(1)) if i >= 3 else (m.group(1), m.group(2))
            types[rid] = resolve(t, text, path)
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.(\w+)', text):
        types.setdefault(m.group(2), resolve(m.group(1), text, path))
    for m in re.finditer(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.(\w+)', text):
        types.setdefault(m.group(2), resolve(m.group(1), text, path))
    for m in re.finditer(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.?!()]*?findViewById\(\s*R\.id\.(\w+)', text):
        types.setdefault(m.group(2), resolve(m.group(1), text, path))
    for m in re.finditer(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s+as\s+([A-Z][\w.]*)', text):
        types.setdefault(m.group(1), resolve(m.group(2), text, path))
    for meth, t in (('setText', 'TextView'), ('setTextColor', 'TextView'), ('setImageResource', 'ImageView'),
                    ('setImageBitmap', 'ImageView'), ('setChecked', 'CheckBox'), ('setProgress', 'ProgressBar'),
                    ('setTypeface', 'TextView')):
        for m in re.finditer(r'\.' + meth + r'\(\s*R\.id\.(\w+)', text):
            types.setdefault(m.group(1), t)
    return types


def clicked(text):
    return set(re.findall(r'R\.id\.(\w+),\s*"field \'\w+\' and method', text)) | \
        set(re.findall(r'R\.id\.(\w+),\s*"method', text))


all_ids, layouts = set(), collections.OrderedDict()
for path, text in files.items():
    all_ids |= set(re.findall(r'\bR2?\.id\.(\w+)', text))
    lays = re.findall(r'\bR\.layout\.(\w+)', text)
    if not lays or path.endswith('_ViewBinding.java'):
        continue
    binding = path[:-len('.java')] + '_ViewBinding.java' if path.endswith('.java') else None
    btext = files.get(binding, '')
    types = view_types(text, path)
    types.update(view_types(btext, binding or path))
    ids = list(dict.fromkeys(re.findall(r'\bR\.id\.(\w+)', btext) + re.findall(r'\bR\.id\.(\w+)', text)))
    main = re.search(r'getLayoutId\(\)[^{]*\{\s*return\s+R\.layout\.(\w+)', text) or \
        re.search(r'setContentView\(\s*R\.layout\.(\w+)', text)
    main = main.group(1) if main else lays[0]
    uniq = list(dict.fromkeys(lays))
    for lay in uniq:
        if lay == main or len(uniq) == 1:
            mine = ids
        else:  # secondary layout: ids named near its reference
            mine = []
            for m in re.finditer(r'\bR\.layout\.' + lay + r'\b', text):
                mine += re.findall(r'\bR\.id\.(\w+)', text[m.start():m.start() + 2500])
            mine = list(dict.fromkeys(mine))
        entry = layouts.setdefault(lay, collections.OrderedDict())
        for i in mine:
            t = types.get(i, 'View')
            if entry.get(i, 'View') == 'View':
                entry[i] = t
        entry.setdefault('__clicked__', set())
        entry['__clicked__'] |= clicked(btext)


def words(name):
    s = re.sub(r'^(tv|iv|btn|rl|ll|lin|rel|img)_?', '', name)
    s = re.sub(r'([a-z])([A-Z])', r'\1 \2', s).replace('_', ' ').strip()
    return s or name


def layout_xml(name, views):
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
           '    android:layout_width="match_parent"', '    android:layout_height="match_parent"',
           '    android:orientation="vertical">']
    click = views.get('__clicked__', set())
    for rid, t in views.items():
        if rid == '__clicked__':
            continue
        simple = t.rsplit('.', 1)[-1].split('$')[-1]
        w, h, extra = 'match_parent', 'wrap_content', ''
        if simple in CONTAINERS or simple.endswith(('RecyclerView', 'ViewPager')):
            h, extra = '0dp', '\n        android:layout_weight="1"'
        elif simple in ('ImageView', 'ShapeableImageView', 'CircleImageView') or simple.endswith('ImageView'):
            w = h = '40dp'
        elif simple == 'View':
            h = '1dp'
        if rid in click and ('TextView' in simple or 'Button' in simple):
            extra += '\n        android:text="%s"' % words(rid)
        out.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="%s"\n'
                   '        android:layout_height="%s"%s />' % (t, rid, w, h, extra))
    out.append('</LinearLayout>')
    return '\n'.join(out) + '\n'


def png(path, rgb, size=24):
    raw = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def colour(name):
    m = re.search(r'(?<![0-9a-f])([0-9a-f]{6})(?![0-9a-f])', name)
    if m:
        return bytes.fromhex(m.group(1))
    if re.search(r'(gray|grey|def|normal|no_|nobg|off)', name):
        return b'\x9e\x9e\x9e'
    if re.search(r'(sel|seleced|open|on$|love)', name):
        return b'\xff\x9c\x00'
    h = hashlib.md5(name.encode()).digest()
    return bytes(64 + b % 128 for b in h[:3])


force = '--force' in sys.argv
os.makedirs(RES + '/layout', exist_ok=True)
for lay, views in layouts.items():
    p = '%s/layout/%s.xml' % (RES, lay)
    if force or not os.path.exists(p):
        open(p, 'w').write(layout_xml(lay, views))
os.makedirs(RES + '/values', exist_ok=True)
with open(RES + '/values/ids.xml', 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(all_ids):
        f.write('    <item type="id" name="%s"/>\n' % i)
    f.write('</resources>\n')
for kind in ('drawable', 'mipmap'):
    names = set()
    for text in files.values():
        names |= set(re.findall(r'\bR\.%s\.(\w+)' % kind, text))
    d = '%s/%s' % (RES, kind if kind == 'drawable' else 'mipmap-xxhdpi')
    os.makedirs(d, exist_ok=True)
    for n in sorted(names):
        if not any(os.path.exists('%s/%s%s' % (d, n, e)) for e in ('.png', '.xml', '.9.png')):
            png('%s/%s.png' % (d, n), colour(n))
print(len(layouts), 'layouts,', len(all_ids), 'ids')
