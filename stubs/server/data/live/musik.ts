#stream musik.ts
